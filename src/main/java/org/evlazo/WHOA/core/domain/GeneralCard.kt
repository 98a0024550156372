/*
 * Card record whose title, subtitle, description, sizes, background, gravity and text colour are
 * all plain Int values, keyed by a string bookmarkIdentifier.
 */
package org.evlazo.WHOA.core.domain

data class GeneralCard(
    val id: Int,
    val subCategoryId: Int,
    val bookmarkIdentifier: String,
    val title: Int,
    val subtitle: Int,
    val description: Int,
    val titleSize: Int,
    val subtitleSize: Int,
    val background: Int,
    val gravity: Int,
    val textColor: Int
)
