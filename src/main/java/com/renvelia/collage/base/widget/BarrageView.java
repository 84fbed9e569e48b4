/*
 * Scrolls income items across the view from right to left as bullet comments. add() inflates and
 * measures one view per item into mViews, then starts playback. MyHandler then calls loopView
 * about every 1.5 s; each call posts the next view to showDanmu and schedules the next tick while
 * views remain. Each bullet slides its left margin from the view width to minus its own width over
 * 7 s. Once every item has been shown, the next bullet to finish calls add() again with the same
 * items, so the list repeats. Size comes from the setters or the first layout pass. stopPlay
 * cancels animators, removes views and drops pending ticks.
 */
package com.renvelia.collage.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.discovery.bean.DisIncomeBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BarrageView extends FrameLayout {
    private static final long DEFAULT_ANIM_DURATION = 7000;
    private static final String TAG = "DanmuView";
    private static final long DEFAULT_QUERY_DURATION = 1500;
    /**
     * Index of the next view to show. It is advanced only inside the posted runnable, after
     * showDanmu succeeds.
     */
    int currentPosition = 0;
    private List<View> mViews = new ArrayList<>();
    private List<ValueAnimator> mAnimators = new ArrayList<>();
    private Handler mUIHandler = new Handler();
    private int mHeight;
    private int mWidth;
    private int mTopGravity = Gravity.CENTER_VERTICAL;
    /**
     * 存放已经分配过的下弹幕marginTop
     */
    private Set<Integer> existMarginValues = new HashSet<>();
    /**
     * Inset in pixels that keeps bullets off the top edge and, when clamped, off the bottom edge.
     */
    private int range = 10;
    /**
     * Top margin given to the previous bullet, so two bullets in a row never get the same line
     * when more than one line fits.
     */
    private int lastMargin = 0;
    /**
     * When true, bullets share the fixed vertical gravity and no random line is chosen.
     */
    private boolean TopDirectionFixed;
    private MyHandler mQueryHandler;
    private List<DisIncomeBean.DisIncomeItem> incomeItems;
    /**
     * Set by the first showDanmu and reset by add(). While true, startPlay sends no extra kick-off
     * message, so two loops do not start.
     */
    private boolean isQuerying;
    /**
     * Number of rows of bullets that fit in mHeight, worked out again for each bullet.
     */
    private int linesCount;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mQueryHandler = new MyHandler(this);
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * 设置弹幕数据并重新开始播放
     */
    public void add(List<DisIncomeBean.DisIncomeItem> incomeItems) {
        // The items are kept so that a finishing animation can call add() again and restart the
        // loop.
        this.incomeItems = incomeItems;
        // Clearing mViews does not touch bullets already on screen; they keep moving until their
        // animations end.
        mViews.clear();
        for (int i = 0; i < incomeItems.size(); i++) {
            addDanmuToQueue(incomeItems.get(i));
        }

        isQuerying = false;
        currentPosition = 0;
        if (mQueryHandler != null) {
            // Pending ticks are dropped before restarting, so only one tick chain runs at a time.
            mQueryHandler.removeCallbacksAndMessages(null);
        }
        startPlay(false);
    }

    private void loopView() {
        // Once currentPosition passes the last view, no further tick is scheduled. The loop then
        // stays idle until an animation end calls add().
        if (currentPosition <= (mViews.size() - 1)) {
            final View view = mViews.get(currentPosition);
            if (null != view) {
                // Showing happens on the main thread. If showDanmu throws, currentPosition is not
                // advanced, so the next tick tries the same view again.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showDanmu(view);
                            currentPosition++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // The next tick is scheduled even when the view at this position is null.
            mQueryHandler.sendEmptyMessageDelayed(0, DEFAULT_QUERY_DURATION);
        }
    }

    /**
     * 添加弹幕View到队列中
     */
    private void addDanmuToQueue(DisIncomeBean.DisIncomeItem incomeItem) {
        if (incomeItem == null) {
            return;
        }
        // Inflated without a parent and measured unconstrained, so getMeasuredWidth and
        // getMeasuredHeight are known before attachment. showDanmu and getRandomTopMargin depend
        // on them.
        View view = View.inflate(getContext(), R.layout.item_barrage, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        ImageView iv_user = (ImageView) view.findViewById(R.id.iv_user);
        tv_title.setText(incomeItem.getText());
        ImageUtil.loadCircleImage(incomeItem.getPic(), iv_user);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mViews.add(view);
    }

    public void startPlay(boolean isTopDirectionFixed) {
        TopDirectionFixed = isTopDirectionFixed;
        // If either size is still unknown, playback waits for the first global layout. The
        // listener removes itself at once, so it runs only once. Example: a 1080 wide view with 20
        // padding on each side gives mWidth 1040.
        if (mWidth == 0 || mHeight == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mWidth == 0)
                        mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    if (mHeight == 0)
                        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    //刚打开应用的时候，这个view的height，width均是0
                    if (!isQuerying) {
                        mQueryHandler.sendEmptyMessage(0);
                    }
                }
            });
        } else {
            if (!isQuerying) {
                mQueryHandler.sendEmptyMessage(0);
            }
        }
    }

    public void stopPlay() {
        // A copy is iterated because cancel() ends each animator and fires onAnimationEnd. Since
        // mAnimators is already cleared, mAnimators.remove there returns false, so stopping never
        // restarts the loop.
        List<ValueAnimator> running = new ArrayList<>(mAnimators);
        mAnimators.clear();
        for (ValueAnimator animator : running) {
            animator.cancel();
        }
        removeAllViews();
        if (mQueryHandler != null) {
            mQueryHandler.removeCallbacksAndMessages(null);
        }
    }

    @SuppressLint("RtlHardcoded")
    private void showDanmu(final View view) {
        isQuerying = true;
        //首先指定动画区间 mWidth~-view.getMeasuredWidth()
        //用属性动画控制左边距
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bullet starts just past the right edge.
        lp.leftMargin = mWidth;
        if (TopDirectionFixed) {
            lp.gravity = mTopGravity | Gravity.LEFT;
        } else {
            lp.gravity = Gravity.LEFT | Gravity.TOP;
            lp.topMargin = getRandomTopMargin(view);
        }
        view.setLayoutParams(lp);
        // The top margin is stored as the tag so that onAnimationEnd can free it from
        // existMarginValues.
        view.setTag(lp.topMargin);
        // Example: with mWidth 1040 and a 300 wide bullet, the margin runs linearly from 1040 to
        // -300 over 7000 ms, about 0.19 px per ms.
        ValueAnimator value = ValueAnimator.ofInt(mWidth, -view.getMeasuredWidth());
        value.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (Integer) animation.getAnimatedValue();
                lp.leftMargin = curValue;
                view.setLayoutParams(lp);
            }
        });
        addView(view);
        value.setDuration(DEFAULT_ANIM_DURATION);
        value.setInterpolator(new LinearInterpolator());
        mAnimators.add(value);
        value.start();
        // A listener added after start() still gets the end event.
        value.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
                // Frees the bullet's line and removes its view before deciding whether to restart.
                existMarginValues.remove(view.getTag());
                removeView(view);
                animation.cancel();
                // The restart fires only if this animator was still tracked and every item has
                // been posted.
                if (mAnimators.remove(animation) && currentPosition == mViews.size()) {
                    BarrageView.this.add(incomeItems);
                }
            }
        });
    }

    /**
     * 随机生成topMargin，进行错位
     */
    private int getRandomTopMargin(View view) {
        // Example: mHeight 300 and a bullet 60 high give 5 lines with a step of 60, so the
        // candidate margins are 0, 60, 120, 180 and 240.
        linesCount = mHeight / view.getMeasuredHeight();
        if (linesCount <= 1) {
            linesCount = 1;
        }

        Math.random();
        int linesCount = this.linesCount;
        int maxLines = mHeight / linesCount;
        int marginTop;
        // A new value is drawn until it differs from lastMargin. With one line there is only one
        // value, so the loop stops at once.
        do {
            marginTop = (int) (Math.random() * linesCount) * (mHeight / linesCount);
            // 只有一行时无法错开，避免死循环
        } while (linesCount > 1 && lastMargin == marginTop);
        lastMargin = marginTop;
        // If a row would push the bullet past the bottom, it is pulled up to mHeight minus its
        // height minus range.
        if (marginTop > mHeight - view.getMeasuredHeight()) {
            marginTop = mHeight - view.getMeasuredHeight() - range;
        }
        // The top row is moved down by range, so no bullet starts flush with the top edge.
        if (marginTop == 0) {
            marginTop = range;
        }
        // Records the line as taken until the bullet's animation ends.
        existMarginValues.add(marginTop);
        return marginTop;

    }

    /**
     * 使用弱引用避免Handler泄漏
     */
    private static class MyHandler extends Handler {

        /**
         * A weak reference lets the view be collected while messages are still queued.
         * handleMessage then drops them.
         */
        private WeakReference<BarrageView> mRef;

        public MyHandler(BarrageView view) {
            mRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BarrageView view = mRef.get();
            if (null == view) {
                return;
            }

            // Each message is one tick, which shows at most one bullet.
            view.loopView();
        }
    }
}
