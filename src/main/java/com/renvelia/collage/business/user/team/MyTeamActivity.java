/*
 * Shows the user's team: counts, a chart, a banner and a list of parent members with contact and
 * like actions. initView builds the list adapter over datas, then asks the ViewModel for the
 * banner and team info. The LiveData observers store each result and render it; setData fills the
 * counts, chart and list. A TEAM_DO_LIKE event marks matching rows as liked. A role change repeats
 * both fetches. Member roles arrive as strings "0", "1" and "2", and the current user's role "3"
 * hides the leader block.
 */
package com.renvelia.collage.business.user.team;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.dialog.ContactDialog;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityMyTeamBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MyTeamActivity")
public class MyTeamActivity extends BaseActivityImpl<ActivityMyTeamBinding, MyTeamViewModel> {

    private CommonAdapter<MyTeamInfoBean.ParentBean> adapter;
    private MyTeamInfoBean teamInfoBean;
    /**
     * The adapter's backing list; setData clears or extends it and the like observer edits its
     * items in place.
     */
    private final List<MyTeamInfoBean.ParentBean> datas = new ArrayList<>();
    /**
     * Holds the first banner item from the latest banner response.
     */
    private BannerBean.Banner banner;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_team;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.my_team));
        // The header gets this activity as its listener; its back and search areas come back to
        // onClick as left_layout and right_layout.
        getBinding().header.setData(getString(R.string.team_title), R.mipmap.arrow_back, "",R.mipmap.team_search,"",this);
        getBinding().ivBanner.setOnClickListener(this);
        getBinding().linerDirectly.setOnClickListener(this);
        getBinding().linerHeader.setOnClickListener(this);
        getBinding().linerUnDirectly.setOnClickListener(this);
        getBinding().tvSet.setOnClickListener(this);
        adapter = new CommonAdapter<MyTeamInfoBean.ParentBean>(this, datas, R.layout.item_team) {
            @Override
            protected void convert(final BaseRecyclerHolder holder, final MyTeamInfoBean.ParentBean bean, int pos, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_user, bean.getAvatar());
                holder.setText(R.id.tv_name, bean.getUsername());
                holder.setText(R.id.tv_account, bean.getMcode());
                // The sign label is hidden for role "0" but keeps its space (INVISIBLE), and is
                // enabled only for role "1".
                holder.getView(R.id.tv_sign).setEnabled("1".equals(bean.getRole()));
                holder.setVisibility(R.id.tv_sign,"0".equals(bean.getRole())?View.INVISIBLE:View.VISIBLE);
                holder.setText(R.id.tv_sign, bean.getRoleName());
                holder.setText(R.id.tv_time, getString(R.string.friends_time_title, bean.getRegistTime()));
                TextView tvPraise = ((TextView) holder.getView(R.id.tv_praise));
                tvPraise.setVisibility("0".equals(bean.getRole())?View.INVISIBLE:View.VISIBLE);
                // like 0 means not yet liked: the button stays enabled with the unpraised text.
                // Any other value disables it.
                boolean unlike = bean.getLike()==0;
                tvPraise.setEnabled(unlike);
                tvPraise.setText(getString(unlike ? R.string.unpraise_title : R.string.praised_title));
                holder.getView(R.id.tv_wx).setEnabled(!TextUtils.isEmpty(bean.getWeixin()));
                // Calling is allowed only when a mobile number is set and is not the string "0".
                holder.getView(R.id.tv_call).setEnabled(!TextUtils.isEmpty(bean.getMobile())&&!"0".equals(bean.getMobile()));
                tvPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only sends the request; the row changes when a TEAM_DO_LIKE event with
                        // this mcode reaches the observer below.
                        getViewModel().userLike(bean.getMcode());
                    }
                });
                holder.setOnClickListener(R.id.tv_wx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Roles "1" and "2" log different events; other roles log none. The WeChat
                        // id is then copied silently before the type 1 dialog opens.
                        if("1".equals(bean.getRole())){
                            AnalysisUtil.getInstance().send(getString(R.string.team_header_wx));
                        }else if("2".equals(bean.getRole())){
                            AnalysisUtil.getInstance().send(getString(R.string.team_teacher_wx));
                        }
                        BaseUtil.getInstance().copyText(bean.getWeixin(),"",false);
                        showWxDialog(1,getString(R.string.team_copy_wx), bean.getWeixin());
                    }
                });
                holder.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("1".equals(bean.getRole())){
                            AnalysisUtil.getInstance().send(getString(R.string.team_header_phone));
                        }else if("2".equals(bean.getRole())){
                            AnalysisUtil.getInstance().send(getString(R.string.team_teacher_phone));
                        }
                        CommonUtil.callPhone(MyTeamActivity.this.context,bean.getMobile(),true);
                    }
                });

                // One-time prompt, run while binding rows: the first role "2" row bound opens the
                // type 2 dialog if it has a WeChat id. The flag is set even when the id is empty,
                // so the prompt is never tried again.
                if("2".equals(bean.getRole())&&!SPUtil.getBoolean("is_show")){
                    if(!TextUtils.isEmpty(bean.getWeixin())){
                        showWxDialog(2,getString(R.string.team_teacher_wx_title), bean.getWeixin());
                    }
                    SPUtil.putBoolean("is_show",true);
                }


            }
        };
        getBinding().myTeam.setParam(this, R.color.white, 0);
        getBinding().myTeam.setAdapter(adapter);
        ((ActivityMyTeamBinding) getBinding()).ivBanner.getLayoutParams().width = CommonUtil.getWidthPxWithOffset(32);
        ((ActivityMyTeamBinding) getBinding()).ivBanner.getLayoutParams().height = (int) (CommonUtil.getWidthPxWithOffset(32) / 2.86f);
        getViewModel().getBannerImage();
        getTeamInfo();
        // Role "3" hides the leader mark, row and divider; setData also leaves the leader count
        // out of its chart values for that role.
        boolean isHeader = "3".equals(UserInfoUtil.getUserParam("user_role"));
        getBinding().tvMarkHeader.setVisibility(isHeader? View.GONE:View.VISIBLE);
        getBinding().linerHeader.setVisibility(isHeader? View.GONE:View.VISIBLE);
        getBinding().headerDivider.setVisibility(isHeader? View.GONE:View.VISIBLE);
        // The label offers an update when a WeChat id is already stored, and a first setup
        // otherwise.
        boolean hasWechat = !TextUtils.isEmpty(UserInfoUtil.getUserParam("user_wxId"));
        getBinding().tvSet.setText(getString(hasWechat? R.string.contact_update_title:R.string.contact_setting_title));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getBanerData().observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(@Nullable BannerBean banners) {
                // Null responses are ignored; of a non-empty list only the first banner is kept
                // and loaded.
                if(banners==null||banners.getData()==null){
                    return;
                }
                List<BannerBean.Banner> data = banners.getData();
                if(!NullUtil.isEmpty(data)){
                    banner = data.get(0);
                    ImageUtil.loadRoundImage(getActivity(),banner.getUrl(),getBinding().ivBanner);
                }
            }
        });
        getViewModel().getMyTeamInfoBeanMutableLiveData().observe(this, new Observer<MyTeamInfoBean>() {
            @Override
            public void onChanged(@Nullable MyTeamInfoBean myTeamInfoBean) {
                // A null value is stored too, and setData then returns early.
                teamInfoBean = myTeamInfoBean;
                setData();
            }
        });

        // Every row whose mcode matches is marked liked and redrawn individually, so duplicates
        // all update.
        LiveEventBus.get().with(BaseEventBus.Tag.TEAM_DO_LIKE, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String mcode) {
                if(NullUtil.isNull(mcode)){
                    return;
                }
                int size = datas.size();
                for(int i=0;i<size;i++){
                    MyTeamInfoBean.ParentBean bean = datas.get(i);
                    if(bean!=null&&bean.getMcode().equals(mcode)){
                        bean.setLike(1);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case com.juduoyoupin.collage.R.id.iv_banner:
                AnalysisUtil.getInstance().send(getString(R.string.team_my_equity));
                RouterUtil.getInstance().toVipCenter();
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.liner_directly:
                // The detail pages open only after team info has loaded. They are passed type 1, 3
                // or 2 with the matching count.
                if(teamInfoBean!=null&&teamInfoBean.getData()!=null){
                    RouterUtil.getInstance().toTeamDetailActivity(1,teamInfoBean.getData().getSubNumber());
                }
                break;
            case R.id.liner_header:
                if(teamInfoBean!=null&&teamInfoBean.getData()!=null){
                    RouterUtil.getInstance().toTeamDetailActivity(3,teamInfoBean.getData().getLeaderNumber());
                }
                break;
            case R.id.liner_un_directly:
                if(teamInfoBean!=null&&teamInfoBean.getData()!=null){
                    RouterUtil.getInstance().toTeamDetailActivity(2,teamInfoBean.getData().getSubNextNumber());
                }
                break;
            case R.id.right_layout:
                RouterUtil.getInstance().toTeamSearchActivity("");
                break;
            case R.id.tv_set:
                AnalysisUtil.getInstance().send(getString(R.string.team_contact_set));
                new ContactDialog(this).showContactDialog();
                break;
            default:
                break;
        }
    }

    /**
     * With no network a toast is shown and no fetch is made, so previously shown data stays.
     */
    private void getTeamInfo() {
        if (!NetUtil.isNetWorkConnected(this)) {
            DToast.toastCenter(this, getString(R.string.toast_no_net));
            return;
        }
        getViewModel().getTeamInfo();
    }

    private void setData() {
        if (teamInfoBean == null) return;
        // A non-zero status means failure; its message is toasted and the screen is left
        // unchanged.
        if (teamInfoBean.getStatus() != 0) {
            DToast.toast(teamInfoBean.getErrorMsg());
        } else {
            MyTeamInfoBean.DataBean data = teamInfoBean.getData();
            if (data == null) return;

            ((ActivityMyTeamBinding) getBinding()).tvDirectly.setText(String.valueOf(data.getSubNumber()));
            ((ActivityMyTeamBinding) getBinding()).tvHeaders.setText(String.valueOf(data.getLeaderNumber()));
            ((ActivityMyTeamBinding) getBinding()).tvUnDirectly.setText(String.valueOf(data.getSubNextNumber()));

            boolean isHeader = "3".equals(UserInfoUtil.getUserParam("user_role"));
            List<Float> chartValues = new ArrayList<>();
            chartValues.add(Float.valueOf(data.getSubNumber()));
            chartValues.add(Float.valueOf(data.getSubNextNumber()));
            if(!isHeader){
                chartValues.add(Float.valueOf(data.getLeaderNumber()));
            }
            ((ActivityMyTeamBinding) getBinding()).chart.startAnimation(2000);
            ((ActivityMyTeamBinding) getBinding()).chart.setTeamBean(data);

            List<MyTeamInfoBean.ParentBean> list = data.getParent();

            // Page 1 replaces the list; later pages append the new parents to it.
            if (currentPage == 1) {
                datas.clear();
            }
            if (list != null) datas.addAll(list);
            ((ActivityMyTeamBinding) getBinding()).tvCount.setText(data.getTotalNumber() + "人");
            adapter.setData(datas);
        }
    }

    /**
     * Type 1 comes from the row's WeChat button, type 2 from the one-time prompt. Closing a type 2
     * dialog opens the contact settings dialog. The positive button copies the content with a
     * success toast and then calls getWechatApi.
     */
    private void showWxDialog(final int type, String title, final String content){
        new CustomDialog.Builder(this)
                .setMainContent(title)
                .setChildContent(content)
                .setPositiveBtnText(getString(R.string.add_to_wx))
                .setCloseClick(new CustomDialog.OnCloseClick() {
                    @Override
                    public void closeClick() {
                        if(type==2){
                            new ContactDialog(getActivity()).showContactDialog();
                        }
                    }
                })
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        BaseUtil.getInstance().copyText(content,"微信号复制成功",true);
                        BaseUtil.getInstance().getWechatApi(getActivity());
                    }
                })
                .create()
                .show();

    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        getViewModel().getBannerImage();
        getTeamInfo();
    }
}
