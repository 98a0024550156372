/*
 * Receives card clicks from LiteratureAdapter with the clicked row's position.
 */
package org.evlazo.WHOA.presentation.literature

import org.evlazo.WHOA.core.domain.LiteratureCategory

interface LiteratureListener {
    fun openDetail(
        item: LiteratureCategory.LiteratureCategoryIndexed,
        position: Int
    )
}
