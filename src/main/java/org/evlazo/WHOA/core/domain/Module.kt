package org.evlazo.WHOA.core.domain

/**
 * Unlike GuidanceItem, image is non-null, so every Module must supply it. A module with no file
 * (a link alone, such as the AR course's) has a null file.
 */
data class Module(
    val id: Int,
    val title: String,
    val description: String,
    val image: String,
    val file: String?,
    val externalLink: String
)
