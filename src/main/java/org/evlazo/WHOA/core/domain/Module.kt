package org.evlazo.WHOA.core.domain

/**
 * Unlike GuidanceItem, image and file are non-null, so every Module must supply both.
 */
data class Module(
    val id: Int,
    val title: String,
    val description: String,
    val image: String,
    val file: String,
    val externalLink: String
)
