/*
 * Plays a vertical, page-at-a-time feed of product videos handed over by a list screen, starting
 * at the item that screen passed in. Page changes reported by ViewPagerLayoutManager all lead to
 * startPlay. startPlay requests the item's message feed and view count, resets the side controls
 * and binds the player of the first attached child. It then shows a one-time swipe guide, asks
 * before playing on mobile data, or starts playback. Replies arrive through LiveData observers:
 * message lists drive a two-second ticker that slides entries into the left column, view counts
 * fill the play button, and extra product pages are appended when the list is pulled past its end.
 * currentPosition, isWifi, isBtnVisible and leftMsgDisposable are shared across these paths, and a
 * message reply is matched against the page showing when it lands.
 */
package com.renvelia.collage.business.coupon.video;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.sliders.SlideInLeftShakeAnimator;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BundleData;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.business.coupon.video.bean.DkCouponMsgBean;
import com.renvelia.collage.business.coupon.video.bean.DkVideoSeeBean;
import com.renvelia.collage.business.coupon.video.viewpager.OnViewPagerListener;
import com.renvelia.collage.business.coupon.video.viewpager.ViewPagerLayoutManager;
import com.renvelia.collage.databinding.ActivityDkCouponBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/app/DkCouponActivity")
public class DkCouponActivity extends BaseActivityImpl<ActivityDkCouponBinding, DkCouponViewModel>
        implements OnLoadMoreListener {

    private RecyclerView recyclerView;
    private ViewPagerLayoutManager layoutManager;
    private DkCouponVideoAdapter dkCouponVideoAdapter;

    /**
     * Holds every product shown. The same instance is passed to the adapter, and later pages are
     * appended to it before the adapter is notified.
     */
    private List<GoodsBean> videoList = new ArrayList<>();


    /**
     * Index of the page whose video is playing, or -1 until initParam reads a position.
     * onPageSelected compares against it so that a page is started only once per arrival.
     */
    private int currentPosition = -1;

    /**
     * Player found in the page being played. It is rebound in each startPlay and used by the
     * lifecycle callbacks, the guide click and the mobile-data dialog.
     */
    private DkCouponVideoView dkCouponVideoView;

    /**
     * Built once in initView and shown whenever playback would start off Wi-Fi without saved
     * consent.
     */
    private CustomDialog mobileNetDialog;

    /**
     * Raw y, in pixels, of the last touch down, recorded only while the list is at its top.
     */
    private int downY;

    /**
     * Drag distance in pixels from downY; it is positive when the finger moves down.
     */
    private int distanceY;
    /**
     * Index the list screen asked to open; it is 0 when the bundle carries no position.
     */
    private int startPosition = 0;

    @Override
    public void initParam() {
        super.initParam();
        //是否开启动画
        needAnim = true;
        BundleData bundleData = null;
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            bundleData = (BundleData) bundle.getSerializable("data");
            startPosition = bundle.getInt("position");
            // Seeding currentPosition with the start index makes onPageSelected ignore the first
            // selection of that page, so onInitComplete is left to start the first video.
            currentPosition = startPosition;
            DLog.d("列表跳转过来的startPosition = " + startPosition);

        }
        if (bundleData == null) {
            finishAndRetry(this, "数据异常，请返回重试");
            return;
        }
        List<GoodsBean> listData = (List<GoodsBean>) bundleData.getObject();
        if (listData == null) {
            finishAndRetry(this, "数据异常，请返回重试");
            return;
        }
        videoList.addAll(listData);
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Whether the side buttons and message column are showing. startPlay resets it to true for
     * each page, and the toggle button flips it.
     */
    private boolean isBtnVisible = true;

    /**
     * Sets up the status bar, the load-more-only refresh layout, the pager with its listeners, and
     * the mobile-data dialog.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        super.initView();

        AnalysisUtil.getInstance().send(getString(R.string.dk_coupon));

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        // Pull-to-refresh is off and auto load-more is on, so reaching the end of the list
        // triggers onLoadMore, which fetches the next product page.
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableScrollContentWhenLoaded(false);
        getBinding().refreshLayout.setEnableFooterTranslationContent(false);

        getBinding().imageCouponBack.setOnClickListener(this);
        getBinding().rlVideoGuideContainer.setOnClickListener(this);

        // Pushes the back button down by the status bar height so that it sits below the
        // transparent status bar set just above.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().imageCouponBack.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);

        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        dkCouponVideoAdapter = new DkCouponVideoAdapter(videoList, context);
        recyclerView = getBinding().rv;
        recyclerView.setLayoutManager(layoutManager);
        // Scrolls to the requested item before the adapter is set, so the first page laid out is
        // the one picked in the list.
        layoutManager.scrollToPosition(startPosition);
        recyclerView.setAdapter(dkCouponVideoAdapter);

        // At the top of the list, tracks a downward drag and shows the first-video toast while the
        // drag is between 300 and 500 pixels. The toast fires on every move event inside that
        // band. Returning false in every case leaves scrolling to the RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // canScrollVertically(-1) is true when there is content above the current
                // position; in that case the drag is not tracked.
                if (recyclerView.canScrollVertically(-1) ) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        distanceY = (int) (event.getY() - downY);
                        DLog.d("distanceY = " + distanceY);
                        // Example: a finger pressed at y 200 and moved to y 600 gives distanceY
                        // 400, which is inside the band. Moving on to 800 gives 600, and the toast
                        // stops.
                        if (distanceY >= 300 && distanceY <= 500) {
                            DToast.toast("这是第一个视频，前面没有了");
                        }
                        break;
                }
                return false;
            }
        });

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                DLog.d("onInitComplete");
                if (hasInitFinish) {
                    return;
                }
                hasInitFinish = true;
                startPlay(startPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (currentPosition == position) {
                    if (dkCouponVideoView != null) {
                        dkCouponVideoView.release();
                    }
                    RecyclerView.ViewHolder viewHolder = getBinding().rv.findViewHolderForAdapterPosition(position);
                    if (viewHolder == null) {
                        return;
                    }
                    View itemView = viewHolder.itemView;
                    LinearLayout llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);
                    if (llLeftMsgContainer == null) {
                        return;
                    }
                    llLeftMsgContainer.removeAllViews();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                DLog.d("onPageSelected position = " + position);

                if (currentPosition == position) {
                    return;
                }

                currentPosition = position;
                DLog.d("onPageSelected currentPosition = " + currentPosition);
                startPlay(position);
            }
        });


        // The negative button saves refusal under "sp_can_use_mobile_play" and pauses the player;
        // the positive button saves consent and starts it. After consent, canUseMobilePlay returns
        // true and later pages on mobile data play without asking. After refusal, the dialog
        // appears again on the next page.
        mobileNetDialog = new CustomDialog.Builder(context)
                .setTitle(context.getString(R.string.alert_title))
                .setMainContent("当前处于移动网络下，是否继续播放？")
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(context.getString(R.string.sure))
                .setNegativeBtnText(context.getString(R.string.cancel))
                .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                    @Override
                    public void onNegative() {
                        mobileNetDialog.dismiss();
                        SPUtil.putBoolean("sp_can_use_mobile_play", false);
                        if (dkCouponVideoView != null) {
                            dkCouponVideoView.onVideoPause();
                        }
                    }
                }).setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        mobileNetDialog.dismiss();
                        SPUtil.putBoolean("sp_can_use_mobile_play", true);
                        if (dkCouponVideoView != null) {
                            dkCouponVideoView.startPlayLogic();
                        }
                    }
                }).create();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getGoodsList().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean goodsListBean) {
                // A missing or empty page moves currentPage back by two, not below 1, and requests
                // again. For example, after a failed load of page 5 the next request is for page
                // 3; from page 2 the next request is for page 1.
                if (goodsListBean == null || goodsListBean.getData() == null) {
                    currentPage = currentPage - 2;
                    if (currentPage < 1) {
                        currentPage = 1;
                    }
                    DLog.d("获取下一页视频列表：currentPage = " + currentPage);
                    getViewModel().getNextPageGoodsList(currentPage);
                    return;
                }
                GoodsListBean.GoodsDataBean data = goodsListBean.getData();
                if (data.getList() == null || data.getList().size() == 0) {
                    currentPage = currentPage - 2;
                    if (currentPage < 1) {
                        currentPage = 1;
                    }
                    DLog.d("获取下一页视频列表：currentPage = " + currentPage);
                    getViewModel().getNextPageGoodsList(currentPage);
                    return;
                }
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                List<GoodsBean> nextList = data.getList();
                // preIndex is the index of the first new item. With 10 items and 5 new ones, the
                // list jumps to index 10 and plays it without waiting for a swipe.
                int preIndex = videoList.size();
                videoList.addAll(nextList);
                DLog.d("当前条数 " + videoList.size());
                dkCouponVideoAdapter.notifyDataSetChanged();
                layoutManager.scrollToPosition(preIndex);
                // Set before startPlay so that later message and count replies are read against
                // the new page.
                currentPosition = preIndex;
                DLog.d("currentPosition = preIndex = " + currentPosition);
                startPlay(currentPosition);
            }
        });
        getViewModel().getMsgBeanLiveData().observe(this, new Observer<DkCouponMsgBean>() {
            @Override
            public void onChanged(@Nullable DkCouponMsgBean dkCouponMsgBean) {
                loadMsgList(dkCouponMsgBean);
            }
        });
        getViewModel().getVideoSeeBeanLiveData().observe(this, new Observer<DkVideoSeeBean>() {
            @Override
            public void onChanged(@Nullable DkVideoSeeBean dkVideoSeeBean) {
                if (dkVideoSeeBean == null || dkVideoSeeBean.getData() == null) {
                    return;
                }
                String count = dkVideoSeeBean.getData().getCount();
                setVideoPlayCount(count);
            }
        });
    }

    private boolean hasInitFinish = false;

    /**
     * Handles a page becoming current. The order matters: checkNetType refreshes isWifi before the
     * network decision below, and dkCouponVideoView must be bound before preparePlayer builds its
     * options onto it.
     */
    private void startPlay(int position) {
        getMsgList(position);
        setBtnState(position);

        checkNetType();
        DLog.d("准备开始播放--->" + position);
        GoodsBean goodsItemBean = videoList.get(position);
        if (goodsItemBean == null) {
            return;
        }
        // Requests the view count; the reply reaches setVideoPlayCount through the observer.
        getViewModel().seeVideo(goodsItemBean.getGoodsId());
        // The first attached child of the RecyclerView is treated as the page being played.
        // loadMsgList, setBtnState and setVideoPlayCount use the same lookup.
        View itemView = getBinding().rv.getChildAt(0);
        dkCouponVideoView = itemView.findViewById(R.id.video_player);
        if (dkCouponVideoView == null) {
            return;
        }
        preparePlayer(itemView, goodsItemBean);

        // Until the swipe guide has been dismissed once, each new page is paused behind the guide
        // overlay. The guide click in onClick then runs the same network check as the else branch.
        if (!SPUtil.getBoolean("sp_showed_video_guide_up_down", false)) {
            dkCouponVideoView.onVideoPause();
            getBinding().rlVideoGuideContainer.setVisibility(View.VISIBLE);
        } else {
            getBinding().rlVideoGuideContainer.setVisibility(View.GONE);
            // Plays directly on Wi-Fi or with saved consent; otherwise it pauses the player and
            // asks through mobileNetDialog.
            if (!canUseMobilePlay() && !isWifi) {
                mobileNetDialog.show();
                DLog.d("展示流量弹窗---auto");
                if (dkCouponVideoView != null) {
                    dkCouponVideoView.onVideoPause();
                }
            } else {
                if (dkCouponVideoView != null) {
                    dkCouponVideoView.startPlayLogic();
                }
            }
        }
    }


    /**
     * Saved consent to play on mobile data. It stays false until the dialog's positive button is
     * pressed.
     */
    private boolean canUseMobilePlay() {
        return SPUtil.getBoolean("sp_can_use_mobile_play", false);
    }

    /**
     * Prefers a locally cached copy: when VideoCacheManager returns a non-empty path for the URL,
     * that path replaces the network URL. The options are applied to dkCouponVideoView, so callers
     * must bind that field first.
     */
    private void preparePlayer(View view, GoodsBean goodsItemBean) {
        String videoUrl = goodsItemBean.getVideo();
        DLog.d("当前视频地址为：" + videoUrl);
        String cacheWithUrl = VideoCacheManager.getInstance().getCacheWithUrl(videoUrl);
        if (!NullUtil.isNull(cacheWithUrl)) {
            videoUrl = cacheWithUrl;
            DLog.w("使用缓存播放");
        } else {
            DLog.w("使用网络播放");
        }
        // Looping keeps one product's clip repeating until the page changes. setCacheWithPlay
        // stores the streamed data under the app's video cache path. The library's own Wi-Fi tip
        // is off; network prompting is done by mobileNetDialog.
        new GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setIsTouchWiget(false)
                .setNeedShowWifiTip(false)
                .setLooping(true)
                .setCacheWithPlay(true)
                .setCachePath(new File(FileUtil.getVideoCachePath()))
                .build(dkCouponVideoView);
    }

    /**
     * Holds the running message ticker. getMsgList clears it, loadMsgList replaces it with a fresh
     * instance, and onDestroy disposes it.
     */
    private CompositeDisposable leftMsgDisposable = new CompositeDisposable();

    /**
     * Stops the old ticker, empties the new page's message column when its holder is attached,
     * then requests the message list for the new product. The reply arrives in loadMsgList.
     */
    private void getMsgList(int position) {
        // The ticker of the page that was left stops here, whatever the new page's reply is.
        leftMsgDisposable.clear();
        RecyclerView.ViewHolder viewHolder = getBinding().rv.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            LinearLayout llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);
            if (llLeftMsgContainer != null) {
                llLeftMsgContainer.removeAllViews();
            }
        }

        GoodsBean goodsItemBean = videoList.get(position);
        if (goodsItemBean == null) {
            return;
        }
        getViewModel().getMsgList(goodsItemBean.getGoodsId());
    }


    /**
     * Fills the left column of the current page from a message reply. The column is emptied and
     * the reply dropped when the reply is null or has no entries. The same happens when its
     * baseFlag differs from the goodsId of the item at currentPosition, which discards replies
     * requested for a page already left.
     */
    private void loadMsgList(DkCouponMsgBean msgBean) {

        GoodsBean goodsItemBean = videoList.get(currentPosition);
        if (goodsItemBean == null) {
            return;
        }

        View itemView = getBinding().rv.getChildAt(0);
        if (itemView == null) {
            return;
        }

        LinearLayout llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);
        if (llLeftMsgContainer == null) {
            return;
        }

        if (msgBean == null) {
            llLeftMsgContainer.removeAllViews();
            return;
        }

        String baseFlag = msgBean.getBaseFlag();
        if (NullUtil.isNull(baseFlag)) {
            // A missing baseFlag becomes an empty string so that equals can be called on it below.
            baseFlag = "";
        }

        String goodsId = goodsItemBean.getGoodsId();

        if (!baseFlag.equals(goodsId)) {
            llLeftMsgContainer.removeAllViews();
            return;
        }

        List<DkCouponMsgBean.MsgItemBean> data = msgBean.getData();

        if (data == null || data.size() == 0) {
            llLeftMsgContainer.removeAllViews();
            return;
        }

        llLeftMsgContainer.removeAllViews();
        // The old composite is disposed rather than only cleared, so every accepted reply gets a
        // new one.
        if (leftMsgDisposable != null) {
            leftMsgDisposable.clear();
            leftMsgDisposable.dispose();
        }
        leftMsgDisposable = new CompositeDisposable();
        // The interval emits 0, 1, 2 and so on every two seconds, starting at once, and tick n
        // shows entry n mod size. With 3 entries, ticks 0 to 2 show entries 0 to 2, and tick 3, at
        // six seconds, requests a fresh list and shows entry 0 again. With a single entry the list
        // is never requested again and that entry repeats.
        leftMsgDisposable.add(Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Only the tick numbered size triggers the new request. Later ticks keep
                        // cycling until the new reply restarts the ticker through this method.
                        if (data.size() > 1 && aLong == data.size()) {
                            getViewModel().getMsgList(goodsItemBean.getGoodsId());
                            DLog.d("左侧消息显示完了，请求一次新数据");
                        }
                        int position = aLong.intValue() % data.size();
                        DLog.d("添加消息 ---> " + position);
                        DkCouponMsgBean.MsgItemBean msgItemBean = data.get(position);
                        View msgItemView = View.inflate(context, R.layout.live_item_dk_coupon_msg_item, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                DeviceUtil.dp2px(25f));
                        layoutParams.bottomMargin = DeviceUtil.dp2px(10f);
                        layoutParams.leftMargin = DeviceUtil.dp2px(15f);
                        msgItemView.setLayoutParams(layoutParams);
                        int type = msgItemBean.getType();
                        String userName = msgItemBean.getUsername();
                        String userAction = msgItemBean.getName();
                        TextView tvUserName = msgItemView.findViewById(R.id.tvUserName);
                        TextView tvAction = msgItemView.findViewById(R.id.tvAction);
                        tvUserName.setText(userName);
                        tvAction.setText(userAction);
                        // Type 1 shows the action in yellow with a trailing icon and no
                        // background. Types 2 and 3 show white text on one of two rounded
                        // backgrounds. Any other type keeps the item layout's own styling. The
                        // padding values here are pixels, not dp.
                        switch (type) {
                            case 1:
                                //收藏
                                tvAction.setBackground(null);
                                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dk_quan_left_collect);

                                tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_ffec3b));
                                tvAction.setCompoundDrawablePadding(10);
                                tvAction.setPadding(20, 0, 8, 0);
                                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                break;
                            case 2:
                                tvAction.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvAction.setBackgroundResource(R.drawable.shape_12dp_f92e2e);
                                tvAction.setPadding(20, 0, 20, 0);
                                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                break;
                            case 3:
                                tvAction.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvAction.setBackgroundResource(R.drawable.shape_15dp_cfab71);
                                tvAction.setPadding(20, 0, 20, 0);
                                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                break;
                        }
                        // The column is held to at most four children. With three or fewer, the
                        // item is simply added; otherwise the oldest are removed until three are
                        // left, and then the item is added.
                        final int childCount = llLeftMsgContainer.getChildCount();
                        if (childCount <= 3) {
                            //都可以加
                            llLeftMsgContainer.addView(msgItemView);
                        } else {

                            llLeftMsgContainer.removeViews(0, childCount - 3);
                            //当前有四条显示中，要加第五条
                            llLeftMsgContainer.addView(msgItemView);
                        }

                        YoYo.with(new SlideInLeftShakeAnimator()).duration(1000).playOn(msgItemView);
                        // Once four are showing, the oldest fades out over one second and is
                        // removed when the fade ends. Example: with three items, a new one makes
                        // four and the top one fades; one second later three remain, a second
                        // before the next tick.
                        if (llLeftMsgContainer.getChildCount() >= 4) {
                            View firstView = llLeftMsgContainer.getChildAt(0);
                            YoYo.with(Techniques.FadeOut)
                                    .duration(1000)
                                    .withListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            llLeftMsgContainer.removeView(firstView);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    })
                                    .playOn(firstView);
                        }
                    }
                }));
    }

    /**
     * Resets the current page's side controls to showing and installs a toggle on tvRightVisible.
     * The FadeInUp calls with duration 0 at once undo a fade-out left over from an earlier toggle.
     * The toggle reads isBtnVisible before flipping it. While the controls show, it fades both
     * containers down and sets the _visible icon and text; otherwise it fades them back up and
     * sets the _gone ones.
     */
    private void setBtnState(int position) {
        GoodsBean bean = videoList.get(position);
        if (bean == null) {
            return;
        }

        View itemView = getBinding().rv.getChildAt(0);
        final TextView tvRightVisible = itemView.findViewById(R.id.tvRightVisible);
        final LinearLayout llRightBtnContainer = itemView.findViewById(R.id.llRightBtnContainer);
        final LinearLayout llLeftMsgContainer = itemView.findViewById(R.id.llLeftMsgContainer);

        if (tvRightVisible == null || llRightBtnContainer == null) {
            return;
        }
        isBtnVisible = true;
        llRightBtnContainer.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeInUp).duration(0).playOn(llRightBtnContainer);
        YoYo.with(Techniques.FadeInUp).duration(0).playOn(llLeftMsgContainer);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dk_quan_btn_gone);
        if (drawable != null) {
            tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvRightVisible.setText(getString(R.string.live_dk_coupon_right_btn_gone));
        tvRightVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_hide));
                if (isBtnVisible) {
                    YoYo.with(Techniques.FadeOutDown).duration(500).playOn(llRightBtnContainer);
                    YoYo.with(Techniques.FadeOutDown).duration(500).playOn(llLeftMsgContainer);
                } else {
                    YoYo.with(Techniques.FadeInUp).duration(500).playOn(llRightBtnContainer);
                    YoYo.with(Techniques.FadeInUp).duration(500).playOn(llLeftMsgContainer);
                }
                Drawable drawable = ContextCompat.getDrawable(context,
                        isBtnVisible ? R.mipmap.icon_dk_quan_btn_visible : R.mipmap.icon_dk_quan_btn_gone);
                if (drawable != null) {
                    tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    tvRightVisible.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                tvRightVisible.setText(isBtnVisible ?
                        getString(R.string.live_dk_coupon_right_btn_visible) :
                        getString(R.string.live_dk_coupon_right_btn_gone));

                isBtnVisible = !isBtnVisible;
            }
        });
    }


    /**
     * Writes the view count from the view model into the current page's play button, using the
     * same first-child lookup as startPlay.
     */
    private void setVideoPlayCount(String count) {
        GoodsBean bean = videoList.get(currentPosition);
        if (bean == null) {
            return;
        }

        View itemView = getBinding().rv.getChildAt(0);
        final TextView tvRightBtnPlay = itemView.findViewById(R.id.tvRightBtnPlay);
        tvRightBtnPlay.setText(count);
    }


    /**
     * The back icon finishes the activity. A click on the guide overlay hides it and saves that
     * the guide was seen, so startPlay skips the guide from then on. It then applies the same
     * Wi-Fi or consent check as startPlay to the bound player.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imageCouponBack:
                finish();
                break;
            case R.id.rlVideoGuideContainer:
                getBinding().rlVideoGuideContainer.setVisibility(View.GONE);
                SPUtil.putBoolean("sp_showed_video_guide_up_down", true);
                if (!canUseMobilePlay() && !isWifi) {
                    mobileNetDialog.show();
                    DLog.d("展示流量弹窗---click");
                    if (dkCouponVideoView != null) {
                        dkCouponVideoView.onVideoPause();
                    }
                } else {
                    if (dkCouponVideoView != null) {
                        dkCouponVideoView.startPlayLogic();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * initView configures the status bar itself through ImmersionBar.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dk_coupon;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Starts true and is refreshed by checkNetType in startPlay and onResume. It is read when
     * deciding whether to ask before playback.
     */
    private boolean isWifi = true;

    private void checkNetType() {
        isWifi = NetUtil.isWiFi(context);
        DLog.d("当前是WiFi：" + isWifi);
    }

    /**
     * Pauses the bound player whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (dkCouponVideoView != null) {
            dkCouponVideoView.onVideoPause();
        }
    }

    /**
     * Resumes the bound player and re-reads the network type, so a switch between Wi-Fi and mobile
     * data while away is seen by the next check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (dkCouponVideoView != null) {
            dkCouponVideoView.onVideoResume();
        }
        checkNetType();
    }

    /**
     * Releases the bound player, all GSY players, the adapter's resources and the message ticker.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dkCouponVideoView != null) {
            dkCouponVideoView.release();
        }
        GSYVideoManager.releaseAllVideos();
        dkCouponVideoAdapter.release();
        leftMsgDisposable.clear();
        leftMsgDisposable.dispose();
    }

    /**
     * Advances currentPage and requests that page. The getGoodsList observer handles the result:
     * it appends the items and jumps to the first new one.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        currentPage++;
        DLog.d("获取下一页视频列表：currentPage = " + currentPage);
        getViewModel().getNextPageGoodsList(currentPage);
    }

}
