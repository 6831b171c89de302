/*
 * Adapts the platform's per-frame update listener to FloatConsumer by unboxing each animated
 * value.
 */
package com.braridor.flutuante;

import android.animation.ValueAnimator;

class UpdateListenerForwarder implements ValueAnimator.AnimatorUpdateListener {
    final AnimatorBuilder builder;
    private final FloatConsumer updater;

    UpdateListenerForwarder(AnimatorBuilder builder, FloatConsumer updater) {
        this.builder = builder;
        this.updater = updater;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because AnimatorBuilder creates its animator only with ofFloat, so
        // getAnimatedValue returns a Float.
        updater.accept((Float)animation.getAnimatedValue());
    }

}
