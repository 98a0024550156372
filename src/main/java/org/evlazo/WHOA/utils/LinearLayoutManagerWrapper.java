/*
 * Lays out lists that skip RecyclerView's predictive animation pass.
 */
package org.evlazo.WHOA.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager without predictive item animations, so a list replaced while it lays out
 * does not trip RecyclerView's consistency check.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView does no pre-layout pass, so added or removed items animate
        // without predicted positions.
        return false;
    }
}
