/*
 * UI state for the general cards screen; COMPLET carries the loaded cards.
 */
package org.evlazo.WHOA.presentation.home.general

import org.evlazo.WHOA.core.domain.GeneralCard

sealed class GeneralCardState {
    data class COMPLET(val list: List<GeneralCard>) : GeneralCardState()
}
