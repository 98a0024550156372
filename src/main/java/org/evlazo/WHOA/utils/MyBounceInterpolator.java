/*
 * Maps animation time to a progress value that overshoots its end and rings around it.
 */
package org.evlazo.WHOA.utils;

import android.view.animation.Interpolator;

/**
 * A damped oscillation that settles at 1: amplitude sets how slowly it calms down, frequency how
 * often it swings.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Computes 1 − e^(−t/amplitude)·cos(frequency·t), which is 0 at t=0; with amplitude 0.2
        // and frequency 20, t=1 gives about 0.997.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
