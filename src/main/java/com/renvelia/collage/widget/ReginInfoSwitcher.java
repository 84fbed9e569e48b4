package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip showing one short news line at a time (avatar + text, e.g. "xx just registered" or
 * "xx earned ..."), sliding up to the next line at a fixed interval and starting over at the end.
 * addView(layout) sets the row layout (ids iv_user and tv_title); upDataListAndView starts it.
 */
public class ReginInfoSwitcher extends ViewFlipper {

    private final List<ReginInfoBean.DataBean> items = new ArrayList<>();
    private int index;
    private long interval;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (items.isEmpty()) {
                return;
            }
            index = (index + 1) % items.size();
            View nextView = getChildAt((getDisplayedChild() + 1) % getChildCount());
            bind(nextView, items.get(index));
            showNext();
            postDelayed(this, interval);
        }
    };

    public ReginInfoSwitcher(Context context) {
        this(context, null);
    }

    public ReginInfoSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f, 0f, 1f));
        setOutAnimation(slide(0f, -1f, 1f, 0f));
    }

    private static Animation slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(500);
        return set;
    }

    /**
     * Uses the given layout for the rows (two copies take turns on screen).
     */
    public void addView(int layoutRes) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        addView(inflater.inflate(layoutRes, this, false));
        addView(inflater.inflate(layoutRes, this, false));
    }

    /**
     * Shows list from its first line and moves on every interval ms.
     *
     * @param type what the lines are about ("regin": registrations, "income": earnings); both kinds
     *             carry an avatar and a text and are shown alike
     */
    public void upDataListAndView(List<ReginInfoBean.DataBean> list, String type, int interval) {
        stopLooping();
        this.interval = interval;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (items.isEmpty() || getChildCount() == 0) {
            return;
        }
        index = 0;
        bind(getCurrentView(), items.get(0));
        if (items.size() > 1) {
            postDelayed(next, interval);
        }
    }

    public void stopLooping() {
        removeCallbacks(next);
    }

    private void bind(View row, ReginInfoBean.DataBean bean) {
        ImageView ivUser = row.findViewById(R.id.iv_user);
        TextView tvTitle = row.findViewById(R.id.tv_title);
        if (ivUser != null) {
            ImageUtil.loadCircleImage(bean.getAvatar(), ivUser);
        }
        if (tvTitle != null) {
            tvTitle.setText(bean.getContent());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLooping();
        super.onDetachedFromWindow();
    }
}
