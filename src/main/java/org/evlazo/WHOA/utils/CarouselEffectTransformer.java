/*
 * Gives ViewPager pages a carousel look: the page nearest the pager's centre is full size and on
 * top, and the others shrink and are pulled inward. The size of the effect comes from the page's
 * measured position relative to the pager, not from the position argument.
 */
package org.evlazo.WHOA.utils;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class CarouselEffectTransformer implements ViewPager.PageTransformer {
    /**
     * 180dp converted to pixels once at construction; for example, a density of 2.0 gives 360 px.
     */
    private final int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CarouselEffectTransformer(Context context) {
        this.maxTranslateOffsetX = dp2px(context);
    }

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            // Caches the parent on the first call, which assumes every page is a direct child of
            // the same ViewPager.
            viewPager = (ViewPager) page.getParent();
        }

        float leftInScreen = page.getLeft() - viewPager.getScrollX();
        float centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2;
        float offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // Worked example: pager width 1000 px and a page centre one full width to the right give
        // offsetX 1000 and rate 0.38, hence scale 0.62 and, with 360 px max, translationX -136.8
        // px toward the centre.
        float offsetRate = (float) 0.38 * offsetX / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        // Skips scaling once the page is more than about 2.63 pager widths from the centre, where
        // the factor would reach zero or go negative.
        if (scaleFactor > 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }
        // Elevation follows scale, so the centred page (factor 1) draws above its shrunken
        // neighbours.
        ViewCompat.setElevation(page, scaleFactor);
    }

    private int dp2px(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (180 * density + 0.5f);
    }
}
