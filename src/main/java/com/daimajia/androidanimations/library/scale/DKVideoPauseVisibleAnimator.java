package com.daimajia.androidanimations.library.scale;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The app's own animator (not part of the animations library): the video pause button grows
 * from half size and fades in.
 */
public class DKVideoPauseVisibleAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0.5f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.5f, 1f),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        );
    }
}
