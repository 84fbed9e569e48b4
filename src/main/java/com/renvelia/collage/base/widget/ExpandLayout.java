/*
 * Folds a vertical LinearLayout open and shut by animating its layout height. A boolean holds the
 * target state, so a repeated expand or collapse is ignored. Only one animator is kept, so a new
 * animation cancels the running one and starts from the current height. expand measures the
 * content to find the open height, then ends on WRAP_CONTENT so later content changes still fit.
 * Height changes do nothing until the view has layout params.
 */
package com.renvelia.collage.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout that can fold its content away: collapse() animates its height down to 0,
 * expand() back up to the height of its content.
 */
public class ExpandLayout extends LinearLayout {

    private static final long ANIMATION_DURATION = 300;

    private boolean isExpand;
    private ValueAnimator animator;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Sets the starting state without animation.
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    public void expand() {
        if (isExpand) {
            return;
        }
        isExpand = true;
        // Before the first layout getWidth() is 0, so the parent's width is used; measuring at
        // that exact width with an unspecified height yields the full content height.
        int width = getWidth() > 0 ? getWidth() : ((View) getParent()).getWidth();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Starting from getHeight() lets an expand that interrupts a collapse continue from
        // wherever the cancelled animation left the view.
        animateHeight(getHeight(), getMeasuredHeight(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void collapse() {
        if (!isExpand) {
            return;
        }
        isExpand = false;
        animateHeight(getHeight(), 0, 0);
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Animates the height from start to end, then leaves it at finalHeight.
     */
    private void animateHeight(int start, int end, final int finalHeight) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setViewHeight((int) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animator still calls onAnimationEnd; this flag stops a superseded
                // animation from snapping the view to its own finalHeight after the new one has
                // begun.
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setViewHeight(finalHeight);
                }
            }
        });
        animator.start();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        // Reassigning the params requests a new layout, which is how each animation frame takes
        // effect.
        setLayoutParams(params);
    }
}
