/*
 * Rotates through a list of buyer entries in a ViewSwitcher on a timer, showing each entry's
 * picture and text with slide animations. addView sets the factory for the two switched views, and
 * upDataListAndView stores the list and starts the loop. A Handler then repeatedly calls
 * showNextView, which fills the hidden view from the next entry and swaps it in. The handler holds
 * the switcher weakly, and stopLooping removes the pending message to halt the rotation.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IssueSwitcher extends ViewSwitcher {

    /**
     * Filled from the list given to upDataListAndView; mCutItem is the index of the entry most
     * recently bound to a view.
     */
    private List<DisCoverListBean.BuyList> buyLists;
    private int mCutItem;
    private MyHandler myHandler;
    private int loopTime;
    OnClickItemListener onClickItemListener;
    private Context context;

    public IssueSwitcher(Context context) {
        this(context, null);
    }

    public IssueSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
        initAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is replaced with an AT_MOST spec of a fixed large size, so the parent's
        // width limit is not passed on and children measure to their own content width.
        super.onMeasure(MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST), heightMeasureSpec);
    }

    private void initData() {
        buyLists = new ArrayList<>();
        myHandler = new MyHandler(this);
    }

    /**
     * Must be called before the loop starts, because ViewSwitcher.setFactory builds both child
     * views from layoutId, and showNextView looks up iv_user and tv_title in them.
     */
    public void addView(final int layoutId) {
        setFactory(new ViewFactory() {

            @Override
            public View makeView() {
                View view = LayoutInflater.from(getContext())
                        .inflate(layoutId, null);
                return view;
            }
        });
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        //获取资源文件中的xml文件
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.translate_in);
        //设置切换字幕的进入动画
        setInAnimation(in);
        //获取资源文件中的xml文件
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.translate_out);
        //设置切换字幕的退出动画
        setOutAnimation(out);
    }

    /**
     * mCutItem and loopTime are reset even when dataList is empty, but in that case the old list
     * and any running loop are kept.
     */
    public void upDataListAndView(List<DisCoverListBean.BuyList> dataList, int loopTime) {
        mCutItem = 0;
        this.loopTime = loopTime;
        if (NullUtil.isEmpty(dataList)) {
            return;
        }
        buyLists.clear();
        buyLists.addAll(dataList);
        // A zero delay posts the first switch at once.
        startLooping(0);
    }

    public void showNextView() {
        // The index advances before the entry is shown, so after a reset the first entry shown is
        // index 1. With three entries the order is 1, 2, 0, 1; with one entry it stays 0.
        mCutItem = mCutItem == buyLists.size() - 1 ? 0 : mCutItem + 1;
        DisCoverListBean.BuyList buyList = buyLists.get(mCutItem);
        updataView(buyList, getNextView(), mCutItem);
        showNext();
    }

    public void startLooping(int delayTime) {
        // Any pending switch is cleared first, so repeated calls never stack two loops.
        myHandler.removeMessages(0);
        myHandler.sendEmptyMessageDelayed(0, delayTime);
    }

    public void stopLooping() {
        myHandler.removeMessages(0);
    }

    /**
     * Message 0 drives the loop: each message shows the next entry and posts the next one loopTime
     * ms later. The weak reference lets a detached switcher be collected; once it is cleared, the
     * message is dropped and the loop ends.
     */
    private static class MyHandler extends Handler {

        private WeakReference<IssueSwitcher> mRef;

        public MyHandler(IssueSwitcher issueSwitcher) {
            mRef = new WeakReference<>(issueSwitcher);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            IssueSwitcher ref = mRef.get();
            if (ref == null) return;
            ref.showNextView();
            ref.startLooping(ref.loopTime);
        }
    }

    private void updataView(DisCoverListBean.BuyList bean, View nextView, final int mCutItem) {
        ImageView ivUser = nextView.findViewById(R.id.iv_user);
        TextView tvTitle = nextView.findViewById(R.id.tv_title);

        // The picture is loaded only when the context is a BaseActivityImpl that is not destroyed;
        // otherwise the image view keeps whatever it showed earlier.
        if (context instanceof BaseActivityImpl && !((BaseActivityImpl) context).isDestroyed()) ImageUtil.loadCircleImage(bean.getPic(), ivUser);
        tvTitle.setText(bean.getText());

        // Captures the index at bind time, so a click reports the entry the view is showing rather
        // than a later mCutItem.
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(mCutItem);
            }
        });
    }

    /**
     * Overloads View.setOnClickListener with the item listener type; clicks on a title report that
     * entry's index.
     */
    public void setOnClickListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    interface OnClickItemListener {
        void onClick(int cutBean);
    }
}
