/*
 * Bridges the animator's end event to the builder's EndCallback, so code given to
 * AnimatorBuilder.setEndCallback runs when the ValueAnimator finishes.
 */
package com.braridor.flutuante;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndForwarder extends AnimatorListenerAdapter {
    final AnimatorBuilder builder;
    AnimationEndForwarder(AnimatorBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The field is read when the animation ends, not when the listener was attached.
        builder.endCallback.run();
    }

}
