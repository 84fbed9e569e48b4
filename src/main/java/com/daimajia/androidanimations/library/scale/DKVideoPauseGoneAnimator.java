package com.daimajia.androidanimations.library.scale;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The app's own animator (not part of the animations library): the video pause button shrinks
 * and fades out before it is hidden.
 */
public class DKVideoPauseGoneAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.5f),
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        );
    }
}
