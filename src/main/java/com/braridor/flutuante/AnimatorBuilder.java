/*
 * Wraps a ValueAnimator that sweeps a float between 0 and 1 and is configured through chained
 * setters that each return the builder. Update listeners are attached at once through
 * UpdateListenerForwarder. The end callback is attached only inside getAnimator, so setEndCallback
 * has to be called before getAnimator.
 */
package com.braridor.flutuante;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

class AnimatorBuilder {
    private final ValueAnimator animator;
    EndCallback endCallback;

    protected AnimatorBuilder() {
        this(false);
    }

    AnimatorBuilder(boolean reverse) {
        // With reverse the value runs from 1 down to 0, otherwise from 0 up to 1.
        if(reverse) animator = ValueAnimator.ofFloat(1f, 0f); else animator = ValueAnimator.ofFloat(0f, 1f);
    }
    public ValueAnimator getAnimator() {
        // Each call made while a callback is set adds another forwarder, so calling getAnimator
        // twice makes the callback run twice on one end.
        if(endCallback != null) {
            animator.addListener(new AnimationEndForwarder(this));
        }
        return animator;
    }

    public AnimatorBuilder setRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
        return this;
    }

    public AnimatorBuilder setStartDelay(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    public AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public AnimatorBuilder setEndCallback(EndCallback callback) {
        endCallback = callback;
        return this;
    }

    public AnimatorBuilder addUpdateListener(FloatConsumer fc) {
        animator.addUpdateListener(new UpdateListenerForwarder(this, fc));
        return this;
    }

    public AnimatorBuilder setDuration(long millis) {
        animator.setDuration(millis);
        return this;
    }
}
