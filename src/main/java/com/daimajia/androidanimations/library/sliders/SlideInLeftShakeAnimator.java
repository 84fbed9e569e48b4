package com.daimajia.androidanimations.library.sliders;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The app's own animator (not part of the animations library): like SlideInLeftAnimator, the view
 * fades in while sliding in from beyond the left edge, then shakes briefly sideways as it lands.
 */
public class SlideInLeftShakeAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int distance = parent.getWidth();
        float shake = target.getResources().getDisplayMetrics().density * 8;
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f, 1f, 1f, 1f),
                ObjectAnimator.ofFloat(target, "translationX", -distance, shake, -shake / 2, shake / 4, 0f)
        );
    }
}
