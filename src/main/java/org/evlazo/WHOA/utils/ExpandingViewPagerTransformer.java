/*
 * Scales each ViewPager page by its distance from the centre, so the page in view is full size and
 * its neighbours shrink toward 80 percent.
 */
package org.evlazo.WHOA.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class ExpandingViewPagerTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.80f;
    public static final float MAX_SCALE = 1.00f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1f) {
            position = -1f;
        } else if (position > 1f) {
            position = 1f;
        }
        // The clamping above keeps this value between 0 and 1. For example, position 0.5 gives
        // 0.5, so the scale is 0.80 + 0.5 × 0.20 = 0.90.
        float tempScale =
                position < 0 ? 1f + position : 1f - position;

        float slope = (MAX_SCALE - MIN_SCALE) / 1f;
        float scaleValue = MIN_SCALE + tempScale * slope;
        view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
    }
}
