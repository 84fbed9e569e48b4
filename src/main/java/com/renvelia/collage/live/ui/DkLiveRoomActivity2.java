/*
 * Runs the live room screen on top of DkLiveRoomViewModel2. initView wires the list, clicks,
 * pull-to-refresh and the rocket barrage; initData fires four requests; initViewObservable routes
 * each LiveData result to the views. Posts take two steps: the max-id result carries the address
 * of the posts file, which is then fetched and turned into rows by showPosts. The entities list is
 * owned here and refilled in place on each load. Pull-to-refresh repeats only the max-id step, so
 * counts, messages and rockets stay as first loaded.
 */
package com.renvelia.collage.live.ui;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;
import com.renvelia.collage.base.bean.live.DkLiveMaxIdBean;
import com.renvelia.collage.base.bean.live.DkLiveRocketBarrageData;
import com.renvelia.collage.base.bean.live.DkLiveRoomInfoBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomLikeBean;
import com.renvelia.collage.base.bean.live.DkLiveRoomMsgBean;
import com.renvelia.collage.base.bean.live.DkRocketBean;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.adapter.DkLiveRoomAdapter2;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveRoomV2Binding;
import com.renvelia.collage.live.entity.DkLiveEntity2;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room: the posts of the room's file (a user post, its images, its goods card), the
 * look/like counts and the like button, the latest messages on the left and the rockets in the
 * barrage. Pulling down reloads the posts.
 */
@Route(path = "/live/LiveRoom")
public class DkLiveRoomActivity2 extends BaseActivityImpl<LiveActivityDkLiveRoomV2Binding, DkLiveRoomViewModel2>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Handed to the adapter at creation. showPosts clears and refills this same list, then
     * notifies the adapter, so it must not be replaced by a new list.
     */
    private final List<DkLiveEntity2> entities = new ArrayList<>();
    private DkLiveRoomAdapter2 adapter;
    private BarrageAdapter<DkLiveRocketBarrageData> rocketAdapter;
    /**
     * Starts true, so the first tap on tvRightVisible hides both side containers.
     */
    private boolean isBtnVisible = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_room_v2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new DkLiveRoomAdapter2(context, entities);
        getBinding().rv.setLayoutManager(new LinearLayoutManager(context));
        getBinding().rv.setAdapter(adapter);
        // This activity is the listener for the pull and, through onClick, for all five buttons.
        getBinding().swipeRefresh.setOnRefreshListener(this);
        getBinding().tvBack.setOnClickListener(this);
        getBinding().tvRightBtnCollect.setOnClickListener(this);
        getBinding().tvRightBtnList.setOnClickListener(this);
        getBinding().tvRightBtnShare.setOnClickListener(this);
        getBinding().tvRightVisible.setOnClickListener(this);

        // Rocket rows reuse the message row layout. The holder looks up the same tvUserName and
        // tvAction views once per holder, and onBind only sets their text.
        rocketAdapter = new BarrageAdapter<DkLiveRocketBarrageData>(null, context) {
            @Override
            public BarrageViewHolder<DkLiveRocketBarrageData> onCreateViewHolder(View root, int type) {
                final TextView tvUserName = root.findViewById(R.id.tvUserName);
                final TextView tvAction = root.findViewById(R.id.tvAction);
                return new BarrageViewHolder<DkLiveRocketBarrageData>(root) {
                    @Override
                    protected void onBind(DkLiveRocketBarrageData data) {
                        tvUserName.setText(data.getItemBean().getUsername());
                        tvAction.setText(data.getItemBean().getTitle());
                    }
                };
            }

            @Override
            public int getItemLayout(DkLiveRocketBarrageData data) {
                return R.layout.live_item_dk_coupon_msg_item;
            }
        };
        getBinding().barrageRocket.setAdapter(rocketAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Posts only start here: their list arrives after the max-id observer asks for the file.
        // The four results may come back in any order.
        getViewModel().getMaxId();
        getViewModel().getRoomInfo();
        getViewModel().getMsgList();
        getViewModel().getRocketList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getMaxIdBeanLiveData().observe(this, new Observer<DkLiveMaxIdBean>() {
            @Override
            public void onChanged(@Nullable DkLiveMaxIdBean bean) {
                // A missing part of the max-id answer still goes through showPosts, which stops
                // the spinners but leaves the current rows in place.
                if (bean == null || bean.getData() == null || NullUtil.isNull(bean.getData().getUrl())) {
                    showPosts(null);
                    return;
                }
                // Second step: the file at this address is fetched, and its contents arrive
                // through getFileListLiveData.
                getViewModel().getLiveFile(bean.getData().getUrl());
            }
        });
        getViewModel().getFileListLiveData().observe(this, new Observer<List<DkLiveFileBean>>() {
            @Override
            public void onChanged(@Nullable List<DkLiveFileBean> list) {
                // A failed file load posts null, which keeps the old rows.
                showPosts(list);
            }
        });
        getViewModel().getRoomInfoBeanLiveData().observe(this, new Observer<DkLiveRoomInfoBean>() {
            @Override
            public void onChanged(@Nullable DkLiveRoomInfoBean bean) {
                if (bean != null && bean.getData() != null) {
                    // The look count goes on the play button and the like count on the collect
                    // button.
                    getBinding().tvRightBtnPlay.setText(bean.getData().getLook());
                    getBinding().tvRightBtnCollect.setText(bean.getData().getLike());
                }
            }
        });
        getViewModel().getLikeBeanLiveData().observe(this, new Observer<DkLiveRoomLikeBean>() {
            @Override
            public void onChanged(@Nullable DkLiveRoomLikeBean bean) {
                if (bean != null && bean.getData() != null) {
                    // A like answer replaces only the collect count; other room info is not
                    // fetched again.
                    getBinding().tvRightBtnCollect.setText(bean.getData().getLike());
                }
            }
        });
        getViewModel().getMsgBeanLiveData().observe(this, new Observer<DkLiveRoomMsgBean>() {
            @Override
            public void onChanged(@Nullable DkLiveRoomMsgBean bean) {
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    return;
                }
                // Each delivery replaces the messages, so a reload never piles them onto the old
                // ones.
                getBinding().llLeftMsgContainer.removeAllViews();
                for (DkLiveRoomMsgBean.DataBean.ListBean msg : bean.getData().getList()) {
                    View msgItemView = View.inflate(context, R.layout.live_item_dk_coupon_msg_item, null);
                    ((TextView) msgItemView.findViewById(R.id.tvUserName)).setText(msg.getUsername());
                    ((TextView) msgItemView.findViewById(R.id.tvAction)).setText(msg.getTitle());
                    getBinding().llLeftMsgContainer.addView(msgItemView);
                }
            }
        });
        getViewModel().getRocketBeanLiveData().observe(this, new Observer<DkRocketBean>() {
            @Override
            public void onChanged(@Nullable DkRocketBean bean) {
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    return;
                }
                // Rockets are appended and never cleared, so each delivery adds its items after
                // those already queued.
                for (DkRocketBean.DataBean.ListBean item : bean.getData().getList()) {
                    rocketAdapter.add(new DkLiveRocketBarrageData(item));
                }
            }
        });
    }

    /**
     * Each post becomes its rows: the user's text, then its images, then its goods card.
     */
    private void showPosts(@Nullable List<DkLiveFileBean> list) {
        // Both spinners are stopped before the null check, so a failed or address-less load still
        // ends the refresh.
        getBinding().progressCenter.setVisibility(View.GONE);
        getBinding().swipeRefresh.setRefreshing(false);
        if (list == null) {
            return;
        }
        entities.clear();
        // For example, a post with images and goods gives three rows (4097, 4099, 4100), while a
        // post with neither gives only its 4097 row.
        for (DkLiveFileBean post : list) {
            entities.add(new DkLiveEntity2(4097, post));
            if (!NullUtil.isEmpty(post.getImgUrl())) {
                entities.add(new DkLiveEntity2(4099, post));
            }
            if (post.getDuokeyuan() != null) {
                entities.add(new DkLiveEntity2(4100, post));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Only the first step is redone; the new posts reach showPosts, which ends the refresh
        // spinner.
        getViewModel().getMaxId();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tvBack) {
            finish();
        } else if (id == R.id.tvRightBtnCollect) {
            // The new like count comes back through getLikeBeanLiveData.
            getViewModel().doLike();
        } else if (id == R.id.tvRightBtnList) {
            RouterUtil.getInstance().toLiveList();
        } else if (id == R.id.tvRightBtnShare) {
            RouterUtil.getInstance().toMineLiveList();
        } else if (id == R.id.tvRightVisible) {
            // Hides the buttons and the messages, or shows them again; the text names the next tap.
            isBtnVisible = !isBtnVisible;
            getBinding().llRightBtnContainer.setVisibility(isBtnVisible ? View.VISIBLE : View.GONE);
            getBinding().llLeftMsgContainer.setVisibility(isBtnVisible ? View.VISIBLE : View.GONE);
            getBinding().tvRightVisible.setText(isBtnVisible ?
                    getString(R.string.live_dk_coupon_right_btn_gone) :
                    getString(R.string.live_dk_coupon_right_btn_visible));
        }
    }

    @Override
    protected void onDestroy() {
        // The barrage is torn down before the base class finishes destroying the activity.
        getBinding().barrageRocket.destroy();
        super.onDestroy();
    }
}
