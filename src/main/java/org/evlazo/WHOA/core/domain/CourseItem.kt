/*
 * Immutable course record with an optional image, an update flag and its modules, usable as a
 * CardItem.
 */
package org.evlazo.WHOA.core.domain

data class CourseItem(
    val id: String,
    val title: String,
    val description: String,
    val image: String?,
    val recentlyUpdated: Boolean,
    val modules: List<Module>
) : CardItem
