/*
 * Shows the member centre for joined members. initView fills the header, name and avatar, and
 * builds three list adapters with no data. initData asks LeaguerViewModel for six data sets, and
 * initViewObservable subscribes to the matching LiveData so that each reply fills its own block.
 * The observers write into the adapters and into tagString, so the adapters have to exist before
 * any value is delivered. Clicks on the header's back area and on the upgrade button are handled
 * in onClick.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.widget.LeaguerProgress;
import com.renvelia.collage.business.user.adapter.LeaguerMenuAdapter;
import com.renvelia.collage.business.user.bean.DKTopBean;
import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.business.user.bean.UpLevelParamBean;
import com.renvelia.collage.business.user.bean.UserVideoBean;
import com.renvelia.collage.business.user.team.bean.TeamInfoBean;
import com.renvelia.collage.databinding.ActivityLeaguerBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

/**
 * 会员中心 of members who joined (role 3, role_type 0): the user, the inviter who leads them, the
 * task menu, the strip of new registrations, the upgrade conditions, the invite button, the spread
 * (top spreaders and this month's income) and the intro videos.
 */
@Route(path = "/app/LeaguerActivity")
public class LeaguerActivity extends BaseActivityImpl<ActivityLeaguerBinding, LeaguerViewModel> {

    /**
     * The three adapters start with null data and are filled later by setData from the observers
     * in initViewObservable. The video click handler reads the current data of videoAdapter, not a
     * copy.
     */
    private CommonAdapter<UpLevelParamBean.ParamBean> upLevelAdapter;
    private CommonAdapter<DKTopBean.TopBean> topAdapter;
    private CommonAdapter<UserVideoBean.DataBean> videoAdapter;
    /**
     * The longest condition label: every progress row gets its width, so the bars line up.
     */
    private String tagString = "";

    @Override
    protected void initImmersionBar() {
        // The status bar is made transparent, and the header is registered as the title bar so the
        // library can offset it to clear the status bar.
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().header).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_leaguer;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // The activity is passed as the header's click listener, and onClick matches the header's
        // left_layout id to close the screen.
        getBinding().header.setData("会员中心", R.mipmap.arrow_back_white, "", 0, "", this);
        getBinding().tvName.setText(UserInfoUtil.getUserParam("user_nickName"));
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        // This gives the registration strip its item layout before the regin observer hands it
        // data.
        getBinding().reginConatiner.addView(R.layout.item_regin_info);
        // The leader block stays hidden unless team info arrives with at least one parent.
        getBinding().linerLeaguer.setVisibility(View.GONE);
        // The activity is the click listener, so taps reach the tv_upgrade case in onClick.
        getBinding().tvUpgrade.setOnClickListener(this);
        upLevelAdapter = new CommonAdapter<UpLevelParamBean.ParamBean>(getActivity(), null, R.layout.item_uplevel_param) {
            @Override
            protected void convert(BaseRecyclerHolder holder, UpLevelParamBean.ParamBean bean, int position, boolean isScrolling) {
                LeaguerProgress leaguerProgress = holder.getView(R.id.liner_progress);
                // The row is sized to the longest condition label, which the upgrade observer
                // stores before it calls setData.
                leaguerProgress.setTvTotalEms(tagString);
                // The percent is cast to int, so a fractional value such as 66.7 is cut to 66.
                leaguerProgress.setValue((int) bean.getExplanPercent(), bean.getExplanTex(), bean.getTargetTex());
            }
        };
        getBinding().listUplevels.setParam(getActivity(), 0);
        getBinding().listUplevels.setAdapter(upLevelAdapter);
        topAdapter = new CommonAdapter<DKTopBean.TopBean>(getActivity(), null, R.layout.item_leaguer_top) {
            @Override
            protected void convert(BaseRecyclerHolder holder, DKTopBean.TopBean bean, int position, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_avatar, bean.getAvatar());
                holder.setText(R.id.tv_name, bean.getUsername());
                // The money value is placed into the money_sign string resource rather than shown
                // raw.
                holder.setText(R.id.tv_money, getString(R.string.money_sign, bean.getMoney()));
            }
        };
        getBinding().dkTop.setAdapter(topAdapter);
        videoAdapter = new CommonAdapter<UserVideoBean.DataBean>(getActivity(), null, R.layout.item_leaguer_video) {
            @Override
            protected void convert(BaseRecyclerHolder holder, UserVideoBean.DataBean bean, int position, boolean isScrolling) {
                holder.setImageByUrl(R.id.iv_cover, bean.getCover());
                holder.setText(R.id.tv_title, bean.getTitle());
            }
        };
        videoAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position indexes the adapter's current list, so the URL is read from
                // whatever setData last supplied.
                RouterUtil.getInstance().toVideoPlayerActivity(videoAdapter.getData().get(position).getUrl());
            }
        });
        // The 8 dp gap is converted to pixels for the current screen density.
        getBinding().gvVideos.setParam(getActivity(), 2, DeviceUtil.dp2px(8.0f));
        getBinding().gvVideos.setAdapter(videoAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Each call starts one request, and the results come back through the LiveData observed in
        // initViewObservable, in no fixed order.
        getViewModel().getIconData();
        getViewModel().getReginInfo();
        getViewModel().getTeamInfo();
        getViewModel().getUpLevelParam();
        getViewModel().getDKTop();
        getViewModel().getVideo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getIcons().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(@Nullable IconBean bean) {
                // Only the first icon group is shown.
                if (bean != null && !NullUtil.isEmpty(bean.getData())) {
                    List<IconBean.IconsBean> icons = bean.getData().get(0).getIcons();
                    if (icons != null) {
                        // A new menu adapter is built on each emission, so later icon data
                        // replaces the old menu entirely.
                        getBinding().gvMenu.setAdapter(new LeaguerMenuAdapter(getActivity(), icons));
                    }
                }
            }
        });
        getViewModel().getReginInfoData().observe(this, new Observer<ReginInfoBean>() {
            @Override
            public void onChanged(@Nullable ReginInfoBean bean) {
                // A null bean or an empty list hides the whole strip.
                boolean empty = bean == null || NullUtil.isEmpty(bean.getData());
                getBinding().reginConatiner.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    getBinding().reginConatiner.upDataListAndView(bean.getData(), "regin", 3000);
                }
            }
        });
        getViewModel().getTeamInfoBean().observe(this, new Observer<TeamInfoBean>() {
            @Override
            public void onChanged(@Nullable TeamInfoBean bean) {
                // The leader block shows the user's first inviter, when there is one.
                List<MyTeamInfoBean.ParentBean> parents = bean == null || bean.getData() == null ? null : bean.getData().getParent();
                // Without a parent, the block is hidden again, so a later reply can also remove a
                // leader shown earlier.
                if (NullUtil.isEmpty(parents)) {
                    getBinding().linerLeaguer.setVisibility(View.GONE);
                    return;
                }
                MyTeamInfoBean.ParentBean leader = parents.get(0);
                getBinding().linerLeaguer.setVisibility(View.VISIBLE);
                getBinding().tvHeaderName.setText(leader.getUsername());
                getBinding().tvHeaderTitle.setText(leader.getRoleName());
            }
        });
        getViewModel().getUpLevelParamMutableLiveData().observe(this, new Observer<UpLevelParamBean>() {
            @Override
            public void onChanged(@Nullable UpLevelParamBean bean) {
                // Missing data returns early, so the title, level images and rows from an earlier
                // reply stay on screen.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                UpLevelParamBean.DataBean data = bean.getData();
                getBinding().upgradeTitle.setText(data.getTitle());
                ImageUtil.loadImage(getActivity(), data.getUserLevel(), getBinding().ivUserLevel);
                ImageUtil.loadImage(getActivity(), data.getHeaderLevel(), getBinding().ivHeaderLevel);
                List<UpLevelParamBean.ParamBean> params = data.getParams();
                if (params != null) {
                    // The longest label is kept. For example, labels "Orders" (6 chars) and "Team
                    // size" (9 chars) leave tagString as "Team size". tagString is never reset, so
                    // a later reply with only shorter labels keeps the earlier width.
                    for (UpLevelParamBean.ParamBean param : params) {
                        // Set before setData below, which binds the rows that read it.
                        if (param.getExplanTex() != null && param.getExplanTex().length() > tagString.length()) {
                            tagString = param.getExplanTex();
                        }
                    }
                }
                upLevelAdapter.setData(params);
            }
        });
        getViewModel().getTopBeanMutableLiveData().observe(this, new Observer<DKTopBean>() {
            @Override
            public void onChanged(@Nullable DKTopBean bean) {
                // Without data, the month income, alert and top list keep their previous content.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                DKTopBean.DataBean data = bean.getData();
                // The month income is placed into the leaguer_month_income string resource.
                getBinding().tvMonthIncome.setText(getString(R.string.leaguer_month_income, data.getMonthIncome()));
                getBinding().alert.setText(data.getAlert());
                topAdapter.setData(data.getList());
            }
        });
        getViewModel().getVideoBean().observe(this, new Observer<UserVideoBean>() {
            @Override
            public void onChanged(@Nullable UserVideoBean bean) {
                // A null bean is ignored, and bean.getData() is handed to the adapter as it is.
                if (bean != null) {
                    videoAdapter.setData(bean.getData());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this switch acts on the ids it knows.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_upgrade:
                // The upgrade button opens the share-invite screen through RouterUtil, not a level
                // upgrade.
                RouterUtil.getInstance().toShareInviteActivity();
                break;
            default:
                break;
        }
    }
}
