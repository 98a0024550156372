/*
 * UI states for the literature screen; only CATEGORIES, carrying the loaded list.
 */
package org.evlazo.WHOA.presentation.literature

import org.evlazo.WHOA.core.domain.LiteratureCategory

sealed class LiteratureState {
    data class CATEGORIES(val list: List<LiteratureCategory>): LiteratureState()
}
