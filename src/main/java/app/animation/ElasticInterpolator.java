/*
 * Maps animation progress to a sine wave that shrinks over time around 1, so the value overshoots
 * and settles like a spring.
 */
package app.animation;

import android.view.animation.Interpolator;

/**
 * 弹力Interpolator
 */
public class ElasticInterpolator implements Interpolator {

    public float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float t) {
        float x = t - (period / 4);
        // At t=0 the sine term is sin(-π/2) = -1, giving 0. Near t=1 the 2^-10 factor leaves the
        // result within about 0.001 of 1.
        return (float) (Math.pow(2, -10 * t) * Math.sin((x * Math.PI * 2) / period) + 1);
    }
}
