/*
 * Callbacks a card view raises for bookmark taps, taps on a card's parent, and opening a course.
 */
package org.evlazo.WHOA.presentation.carddetail

import org.evlazo.WHOA.core.domain.BookmarkableCardItem
import org.evlazo.WHOA.core.domain.CourseItem

interface CardOnClickListener {
    fun onBookmarkClick(card: BookmarkableCardItem, clickedButtonType: String)

    fun onParentClick(card: BookmarkableCardItem)

    fun openCourse(item: CourseItem)
}
