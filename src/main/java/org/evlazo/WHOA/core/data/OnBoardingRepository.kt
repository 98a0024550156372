/*
 * Supplies the slide lists for two onboarding flows, a common one and an AR one, and keeps a
 * stored flag that records whether AR has already been launched. The slide lists are built in
 * code; only the flag touches the local data source.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.OnBoardingPart
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl

class OnBoardingRepository @Inject constructor(
    private val localDataSource: WHOALocalDataSourceImpl
) {

    /**
     * Only the first slide uses positional arguments, setting the TERM_AND_CONDITION_SLIDE tag,
     * the terms text as its description and false for the last parameter. The other two slides
     * rely on defaults for everything but the drawable and the title.
     */
    fun getOnBoardingCommonList(): List<OnBoardingPart> {
        return listOf(
            OnBoardingPart(
                OnBoardingPart.TERM_AND_CONDITION_SLIDE,
                R.drawable.onboarding_illustration_1,
                R.string.slide_whoa1_title,
                R.string.terms_and_conditions_onboarding,
                false
            ),
            OnBoardingPart(
                drawableResId = R.drawable.onboarding_illustration_2,
                title = R.string.slide_whoa2_title
            ),
            OnBoardingPart(
                drawableResId = R.drawable.onboarding_illustration_3,
                title = R.string.slide_whoa3_title
            )
        )
    }

    /**
     * The last AR slide omits a description, leaving the default.
     */
    fun getOnBoardingARList(): List<OnBoardingPart> {
        return listOf(
            OnBoardingPart(
                drawableResId = R.drawable.ar_illustration_splash,
                title = R.string.slide_ar1_title,
                description = R.string.slide_ar1_description
            ),
            OnBoardingPart(
                drawableResId = R.drawable.ar_button_illustration_splash,
                title = R.string.slide_ar2_title,
                description = R.string.slide_ar2_description
            ),
            OnBoardingPart(
                drawableResId = R.drawable.ar_srhr_course_illustration_splash,
                title = R.string.slide_ar_srhr_course_title
            )
        )
    }

    fun didUserAlreadyLaunchAR(): Boolean {
        return localDataSource.didUserAlreadyLaunchAR()
    }

    fun setUserAlreadyLaunchAR(launched: Boolean) {
        localDataSource.setUserAlreadyLaunchAR(launched)
    }

}
