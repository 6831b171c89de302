/*
 * Per-frame update for a width animation in DpiActivity: each frame copies the animator's Integer
 * value into the target's layout width.
 */
package com.braridor.flutuante;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class DpiWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final DpiActivity owner;
    private final View target;
    private final double dimension;

    DpiWidthAnimatorListener(DpiActivity activity, View view, double dim) {
        this.owner = activity;
        this.target = view;
        this.dimension = dim;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // When the requested dimension is above half the screen width, the width is pinned to a
        // third of it. With screenWidth 1080, a dimension of 600 exceeds 540, so the width becomes
        // 360.
        if (dimension > AppUtils.screenWidth(owner.getApplicationContext()) / 2) {
            layoutParams.width = AppUtils.screenWidth(owner.getApplicationContext()) / 3;
        } else {
            layoutParams.width = animatedValue;
        }
        target.setLayoutParams(layoutParams);
    }
}
