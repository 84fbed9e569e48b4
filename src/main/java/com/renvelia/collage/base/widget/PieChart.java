/*
 * Draws the team counts as arcs of one ring. setTeamBean fills the value list and redraws, and
 * onDraw turns each value into its share of 360 degrees. startAnimation scales every sweep by a
 * progress factor that rises from 0 to 1. Slices start at 12 o'clock and run clockwise, coloured
 * in list order. When the values sum to zero or less, one EMPTY_COLOR ring is drawn instead.
 * progress starts at 1, so without an animation the chart appears whole.
 */
package com.renvelia.collage.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.util.common.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart of the team make-up on "my team": direct members, indirect members and (except for
 * role "3" users) leaders, each slice sized by its share. startAnimation sweeps the ring in.
 */
public class PieChart extends View {

    private static final int[] COLORS = {Color.parseColor("#F6366D"), Color.parseColor("#FFB54C"), Color.parseColor("#4C9BFF")};
    private static final int EMPTY_COLOR = Color.parseColor("#EEEEEE");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<Float> values = new ArrayList<>();
    private float progress = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setTeamBean(MyTeamInfoBean.DataBean data) {
        values.clear();
        values.add((float) data.getSubNumber());
        values.add((float) data.getSubNextNumber());
        // The leader count is added only when the stored user_role is not "3", so the ring has two
        // or three slices.
        if (!"3".equals(UserInfoUtil.getUserParam("user_role"))) {
            values.add((float) data.getLeaderNumber());
        }
        invalidate();
    }

    /**
     * Sweeps the ring from 0 to its full angle in the given time (ms).
     */
    public void startAnimation(int duration) {
        // progress goes from 0 to 1 and each step redraws, so all slices grow together from 12
        // o'clock.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // The stroke is one sixth of the square's side, and the oval is inset by half the stroke
        // so the stroke's outer edge meets the square. For a 300x200 view with no padding: size
        // 200, stroke 33.3, oval left 50+16.7=66.7, top 16.7, right 233.3.
        float stroke = size / 6f;
        paint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        float total = 0;
        for (float v : values) {
            total += v;
        }
        if (total <= 0) {
            paint.setColor(EMPTY_COLOR);
            canvas.drawArc(oval, -90, 360 * progress, false, paint);
            return;
        }
        float start = -90;
        for (int i = 0; i < values.size(); i++) {
            // Each sweep is the value's share of 360 scaled by progress; values 6, 3, 3 at
            // progress 1 give 180, 90 and 90 degrees, starting at -90, 90 and 180.
            float sweep = 360f * values.get(i) / total * progress;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
