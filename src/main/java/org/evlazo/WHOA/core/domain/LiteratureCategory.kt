/*
 * Splits literature categories into indexed entries with an id and header entries without one;
 * both share the image and label Ints.
 */
package org.evlazo.WHOA.core.domain

sealed class LiteratureCategory(open val image: Int, open val label: Int) {
    data class LiteratureCategoryIndexed(
        val id: Int,
        override val image: Int,
        override val label: Int
    ) :
        LiteratureCategory(image, label)
    /**
     * Headers carry no id, so code that needs one must check for LiteratureCategoryIndexed first.
     */
    data class LiteratureCategoryHeader(override val image: Int, override val label: Int) :
        LiteratureCategory(image, label)
}
