/*
 * Per-frame update for a height animation in DpiActivity: each frame copies the animator's Integer
 * value into the target's layout height.
 */
package com.braridor.flutuante;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class DpiHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final DpiActivity owner;
    private final View target;
    private final double dimension;

    DpiHeightAnimatorListener(DpiActivity activity, View view, double dim) {
        this.owner = activity;
        this.target = view;
        this.dimension = dim;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // When the requested dimension is above half the screen height, the height is pinned to a
        // third of it instead. With screenHeight 2000, a dimension of 1200 exceeds 1000, so the
        // height becomes 666.
        if (dimension > AppUtils.screenHeight(owner.getApplicationContext()) / 2) {
            layoutParams.height = AppUtils.screenHeight(owner.getApplicationContext()) / 3;
        } else {
            layoutParams.height = animatedValue;
        }
        target.setLayoutParams(layoutParams);
    }
}
