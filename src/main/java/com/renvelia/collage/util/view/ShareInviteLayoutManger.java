/*
 * Lays out every item as an equal-size frame in one horizontal row, each frame half an item width
 * after the previous one, and shifts all frames by a single offset, mOffsetAll; offset k ×
 * interval centres item k. onLayoutChildren measures the first item and precomputes the frames,
 * scrollHorizontallyBy clamps and applies deltas, and layoutItems attaches, places, scales and
 * recycles views for the current offset. Once scrolling goes idle, the offset is animated to the
 * nearest multiple of the interval, and onSelectedCallBack turns the settled offset into the
 * selected position.
 */
package com.renvelia.collage.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * 邀请海报的画廊式布局：横向排列，居中的一张最大，两侧的按离中心的距离缩小并被居中的一张压住；
 * 滑动停下后自动对齐到最近的一张，并回调选中的位置。
 * <p>
 * The items overlap: neighbours are {@link #INTERVAL_RATIO} of an item's width apart. The
 * RecyclerView holding this manager should draw the centre item last (see
 * {@link #getCenterPosition()} and {@link #getFirstVisiblePosition()}).
 */
public class ShareInviteLayoutManger extends RecyclerView.LayoutManager {

    /**
     * Tells layoutItems whether newly visible views go to the front of the child list (left) or to
     * its end (right).
     */
    private static final int SCROLL_LEFT = 1;
    private static final int SCROLL_RIGHT = 2;

    /**
     * 相邻两张的间距与宽度之比
     */
    private static final float INTERVAL_RATIO = 0.5f;

    /**
     * 滑动的总偏移
     */
    private int mOffsetAll = 0;
    /**
     * Size of the first item including decorations; every frame uses it.
     */
    private int mDecoratedChildWidth = 0;
    private int mDecoratedChildHeight = 0;
    /**
     * Left and top of a centred item within the padded area; frame 0 starts here.
     */
    private int mStartX = 0;
    private int mStartY = 0;

    /**
     * Frame of each position in unscrolled coordinates, rebuilt by each full onLayoutChildren.
     */
    private final SparseArray<Rect> mAllItemFrames = new SparseArray<>();
    /**
     * Whether each position has an attached view, so layoutItems never adds a second view for it.
     */
    private final SparseBooleanArray mHasAttachedItems = new SparseBooleanArray();

    /**
     * Saved from the last full layout and null before it or after an adapter change;
     * scrollToPosition and smoothScrollToPosition defer their work while these are null.
     */
    private RecyclerView.Recycler mRecycle;
    private RecyclerView.State mState;
    private ValueAnimator mAnimation;

    private int mSelectPosition = 0;
    /**
     * Position last reported, so the listener fires only when the selection changes.
     */
    private int mLastSelectPosition = 0;
    private OnSelected mSelectedListener;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter or a pre-layout pass resets the scroll and drops all views without
        // building frames.
        if (getItemCount() <= 0 || state.isPreLayout()) {
            mOffsetAll = 0;
            detachAndScrapAttachedViews(recycler);
            return;
        }
        mAllItemFrames.clear();
        mHasAttachedItems.clear();

        // All items share the size of the first one.
        View scrap = recycler.getViewForPosition(0);
        // Added only to be measured; detachAndScrapAttachedViews below returns it to the recycler.
        addView(scrap);
        measureChildWithMargins(scrap, 0, 0);
        mDecoratedChildWidth = getDecoratedMeasuredWidth(scrap);
        mDecoratedChildHeight = getDecoratedMeasuredHeight(scrap);
        // A 1000 px wide space and a 400 px item give mStartX 300.
        mStartX = Math.round((getHorizontalSpace() - mDecoratedChildWidth) * 1.0f / 2);
        mStartY = Math.round((getVerticalSpace() - mDecoratedChildHeight) * 1.0f / 2);

        float offset = mStartX;
        for (int i = 0; i < getItemCount(); i++) {
            Rect frame = new Rect(Math.round(offset), mStartY, Math.round(offset + mDecoratedChildWidth),
                    mStartY + mDecoratedChildHeight);
            mAllItemFrames.put(i, frame);
            mHasAttachedItems.put(i, false);
            // With a 400 px item the interval is 200, so frames start at 300, 500, 700 and so on.
            offset = offset + getIntervalDistance();
        }

        detachAndScrapAttachedViews(recycler);
        // A position requested before the first full layout becomes the starting offset here.
        if ((mRecycle == null || mState == null) && mSelectPosition != 0) {
            mOffsetAll = calculateOffsetForPosition(mSelectPosition);
            onSelectedCallBack();
        }
        // Uses the recycler and state passed in, since the saved ones are assigned only
        // afterwards.
        layoutItems(recycler, state, SCROLL_RIGHT);
        mRecycle = recycler;
        mState = state;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mAnimation != null && mAnimation.isRunning()) {
            mAnimation.cancel();
        }
        // Keeps the offset within 0..getMaxOffset(): at offset 50, dx −80 moves only −50, and the
        // shorter return value tells RecyclerView the edge was reached.
        int travel = dx;
        if (dx + mOffsetAll < 0) {
            travel = -mOffsetAll;
        } else if (dx + mOffsetAll > getMaxOffset()) {
            travel = (int) (getMaxOffset() - mOffsetAll);
        }
        mOffsetAll += travel;
        layoutItems(recycler, state, dx > 0 ? SCROLL_RIGHT : SCROLL_LEFT);
        return travel;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /**
     * Lays out the items that intersect the visible area and recycles the rest.
     */
    private void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state, int scrollDirection) {
        if (recycler == null || state == null || state.isPreLayout()) {
            return;
        }
        // Visible window in unscrolled coordinates, so stored frames are compared with it
        // directly.
        Rect displayFrame = new Rect(mOffsetAll, 0, mOffsetAll + getHorizontalSpace(), getVerticalSpace());

        // Walks backwards so removing a child does not shift the indices still to visit.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            Rect rect = getFrame(position);
            if (!Rect.intersects(displayFrame, rect)) {
                removeAndRecycleView(child, recycler);
                mHasAttachedItems.put(position, false);
            } else {
                layoutItem(child, rect);
                mHasAttachedItems.put(position, true);
            }
        }

        // Scrolling left adds new views at index 0 and otherwise at the end, which sets their
        // drawing order.
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = getFrame(i);
            if (Rect.intersects(displayFrame, rect) && !mHasAttachedItems.get(i)) {
                View scrap = recycler.getViewForPosition(i);
                measureChildWithMargins(scrap, 0, 0);
                if (scrollDirection == SCROLL_LEFT) {
                    addView(scrap, 0);
                } else {
                    addView(scrap);
                }
                layoutItem(scrap, rect);
                mHasAttachedItems.put(i, true);
            }
        }
    }

    private void layoutItem(View child, Rect frame) {
        // Subtracting the offset turns the stored frame into on-screen coordinates.
        layoutDecorated(child, frame.left - mOffsetAll, frame.top, frame.right - mOffsetAll, frame.bottom);
        float scale = computeScale(frame.left - mOffsetAll);
        child.setScaleX(scale);
        child.setScaleY(scale);
    }

    private Rect getFrame(int index) {
        Rect frame = mAllItemFrames.get(index);
        if (frame == null) {
            frame = new Rect();
            // Fallback for a position with no stored frame, using the same formula as
            // onLayoutChildren.
            float offset = mStartX + getIntervalDistance() * index;
            frame.set(Math.round(offset), mStartY, Math.round(offset + mDecoratedChildWidth), mStartY + mDecoratedChildHeight);
        }
        return frame;
    }

    /**
     * 1 at the centre, smaller the further the item is from it.
     */
    private float computeScale(int x) {
        // Falls linearly with the distance from mStartX over mStartX + width ÷ 0.5: with mStartX
        // 300 and width 400, a neighbour 200 px off gets 1 − 200/1100 ≈ 0.82.
        float scale = 1 - Math.abs(x - mStartX) * 1.0f / Math.abs(mStartX + mDecoratedChildWidth / INTERVAL_RATIO);
        if (scale < 0) {
            scale = 0;
        }
        if (scale > 1) {
            scale = 1;
        }
        return scale;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            fixOffsetWhenFinishScroll();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position > getItemCount() - 1) {
            return;
        }
        mOffsetAll = calculateOffsetForPosition(position);
        // Before the first full layout only the position is kept; onLayoutChildren recomputes the
        // offset from it.
        if (mRecycle == null || mState == null) {
            mSelectPosition = position;
        } else {
            layoutItems(mRecycle, mState, position > mSelectPosition ? SCROLL_RIGHT : SCROLL_LEFT);
            onSelectedCallBack();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position > getItemCount() - 1) {
            return;
        }
        int finalOffset = calculateOffsetForPosition(position);
        if (mRecycle == null || mState == null) {
            mSelectPosition = position;
        } else {
            startScroll(mOffsetAll, finalOffset);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // The next onLayoutChildren rebuilds the frames from the new adapter and starts at offset
        // 0.
        removeAllViews();
        mRecycle = null;
        mState = null;
        mOffsetAll = 0;
        mSelectPosition = 0;
        mLastSelectPosition = 0;
        mHasAttachedItems.clear();
        mAllItemFrames.clear();
    }

    /**
     * Snaps to the nearest item when scrolling stops.
     */
    private void fixOffsetWhenFinishScroll() {
        float interval = getIntervalDistance();
        if (interval <= 0) {
            return;
        }
        // Interval 200, offset 530: scrollN is 2, the remainder 130 exceeds 100, so it rounds up
        // to 3 and animates to 600.
        int scrollN = (int) (mOffsetAll * 1.0f / interval);
        float moreDx = mOffsetAll % interval;
        if (moreDx > interval * 0.5f) {
            scrollN++;
        }
        int finalOffset = (int) (scrollN * interval);
        startScroll(mOffsetAll, finalOffset);
        // Set at once from the target; onSelectedCallBack recomputes it from the offset when the
        // animation ends.
        mSelectPosition = Math.round(finalOffset * 1.0f / interval);
    }

    private void startScroll(int from, int to) {
        if (mAnimation != null && mAnimation.isRunning()) {
            mAnimation.cancel();
        }
        final int direction = from < to ? SCROLL_RIGHT : SCROLL_LEFT;
        mAnimation = ValueAnimator.ofFloat(from, to);
        mAnimation.setDuration(500);
        mAnimation.setInterpolator(new DecelerateInterpolator());
        mAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame moves the offset and lays out again with the recycler and state saved
                // by onLayoutChildren.
                mOffsetAll = Math.round((float) animation.getAnimatedValue());
                layoutItems(mRecycle, mState, direction);
            }
        });
        mAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling an Animator also calls onAnimationEnd, so the selection is then read
                // from wherever the offset stopped.
                onSelectedCallBack();
            }
        });
        mAnimation.start();
    }

    private float getIntervalDistance() {
        return mDecoratedChildWidth * INTERVAL_RATIO;
    }

    private float getMaxOffset() {
        // Offset that centres the last item: 5 items at interval 200 give 800.
        return (getItemCount() - 1) * getIntervalDistance();
    }

    private int calculateOffsetForPosition(int position) {
        return Math.round(getIntervalDistance() * position);
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    private void onSelectedCallBack() {
        float interval = getIntervalDistance();
        // Rounds to the nearest item: offset 590 at interval 200 selects 3.
        mSelectPosition = interval > 0 ? Math.round(mOffsetAll / interval) : 0;
        if (mSelectedListener != null && mSelectPosition != mLastSelectPosition) {
            mSelectedListener.onItemSelected(mSelectPosition);
        }
        mLastSelectPosition = mSelectPosition;
    }

    /**
     * 当前居中的位置
     */
    public int getCenterPosition() {
        float interval = getIntervalDistance();
        if (interval <= 0) {
            return 0;
        }
        // Offset 330 at interval 200 gives 1 with remainder 130, which exceeds half, so position
        // 2.
        int pos = (int) (mOffsetAll / interval);
        float more = mOffsetAll % interval;
        if (more > interval * 0.5f) {
            pos++;
        }
        return pos;
    }

    /**
     * 第一个可见的位置
     */
    public int getFirstVisiblePosition() {
        Rect displayFrame = new Rect(mOffsetAll, 0, mOffsetAll + getHorizontalSpace(), getVerticalSpace());
        int cur = getCenterPosition();
        // Walks left from the centred item to the first frame outside the window; the one after it
        // is the leftmost visible, and 0 if all of them are visible.
        for (int i = cur - 1; i >= 0; i--) {
            if (!Rect.intersects(displayFrame, getFrame(i))) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * 当前选中的位置
     */
    public int getSelectedPos() {
        return mSelectPosition;
    }

    public void setOnSelectedListener(OnSelected l) {
        mSelectedListener = l;
    }

    /**
     * 选中监听
     */
    public interface OnSelected {
        void onItemSelected(int position);
    }
}
