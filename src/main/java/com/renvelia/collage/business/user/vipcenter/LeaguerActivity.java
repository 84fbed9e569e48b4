package com.renvelia.collage.business.user.vipcenter;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.business.user.adapter.LeaguerMenuAdapter;
import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.business.user.team.bean.TeamInfoBean;
import com.renvelia.collage.databinding.ActivityLeaguerBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.List;

/**
 * 会员中心 of members who joined (role 3, role_type 0): the user, the inviter who leads them, the
 * task menu, the strip of new registrations, and the invite button.
 */
@Route(path = "/app/LeaguerActivity")
public class LeaguerActivity extends BaseActivityImpl<ActivityLeaguerBinding, LeaguerViewModel> {

    @Override
    protected void initImmersionBar() {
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
        getBinding().header.setData("会员中心", R.mipmap.arrow_back_white, "", 0, "", this);
        getBinding().tvName.setText(UserInfoUtil.getUserParam("user_nickName"));
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        getBinding().reginConatiner.addView(R.layout.item_regin_info);
        getBinding().linerLeaguer.setVisibility(View.GONE);
        getBinding().tvUpgrade.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().getIconData();
        getViewModel().getReginInfo();
        getViewModel().getTeamInfo();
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
                        getBinding().gvMenu.setAdapter(new LeaguerMenuAdapter(getActivity(), icons));
                    }
                }
            }
        });
        getViewModel().getReginInfoData().observe(this, new Observer<ReginInfoBean>() {
            @Override
            public void onChanged(@Nullable ReginInfoBean bean) {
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
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_upgrade:
                RouterUtil.getInstance().toShareInviteActivity();
                break;
            default:
                break;
        }
    }
}
