/*
 * Describes one onboarding slide by its resource ids and whether the user may skip it.
 */
package org.evlazo.WHOA.core.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding slide. Slides can be skipped unless built with canBeSkip = false.
 */
class OnBoardingPart(
    val id: Int = 0,
    @DrawableRes drawableResId: Int,
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    val canBeSkip: Boolean = true
) {
    /**
     * drawableResId is a plain constructor parameter, not a property, so image is the only way to
     * read the slide's drawable.
     */
    @DrawableRes
    val image: Int = drawableResId

    companion object {
        /** Id of the slide whose description links to the terms and conditions. */
        const val TERM_AND_CONDITION_SLIDE = 1
    }
}
