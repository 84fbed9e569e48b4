/*
 * Shows a paged, searchable, sortable list of team members for the team type passed in the intent
 * bundle, and lets the user copy a member's WeChat id or call them. Every fetch goes through
 * getTeamDetail, which reads the search box and asks TeamDetailViewModel for page currentPage. The
 * result returns through the observed LiveData into setData, which merges it into datas and
 * refreshes the adapter. Refresh, load-more, search, tab changes and clearing the search box all
 * use that same path and differ only in the page and sort they set first. currentPage is shared
 * state: callers set it before fetching, and setData steps it back when a later page fails.
 */
package com.renvelia.collage.business.user.team;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.base.widget.MineCenterMenu;
import com.renvelia.collage.business.user.bean.MyTeamDetailInfoBean;
import com.renvelia.collage.databinding.ActivityTeamDetailBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/app/TeamDetailActivity")
public class TeamDetailActivity extends BaseActivityImpl<ActivityTeamDetailBinding, TeamDetailViewModel> implements OnRefreshLoadMoreListener, TabSelected, TextView.OnEditorActionListener, ClearEditText.TextChange {

    /**
     * Backing list handed to the adapter. Page 1 results replace its contents and later pages
     * append to it.
     */
    private final List<MyTeamDetailInfoBean.DataBean.ListBean> datas = new ArrayList<>();
    private CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean> adapter;
    private MyTeamDetailInfoBean teamDetailInfoBean;
    private String title = "";
    /**
     * teamType picks the title and is sent with every request. sortType is the tab position plus
     * one, so its starting value of 1 matches tab 0.
     */
    private int teamType = 0;
    private int sortType = 1;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every posted result goes to setData, including null and the failure beans the view model
        // builds.
        getViewModel().getListLiveData().observe(this, new Observer<MyTeamDetailInfoBean>() {
            @Override
            public void onChanged(@Nullable MyTeamDetailInfoBean myTeamDetailInfoBean) {
                teamDetailInfoBean = myTeamDetailInfoBean;
                setData();
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        title = "";
        Bundle dataBundle = getIntent().getBundleExtra("data");
        teamType = dataBundle.getInt("teamType", 0);
        // Types 1 to 3 also send an analytics event when the screen opens. Type 0 and any unknown
        // type send none, and an unknown type leaves the title empty.
        switch (teamType) {
            case 0:
                title = "我的好友";
                break;
            case 1:
                title = "直属会员";
                AnalysisUtil.getInstance().send(getString(R.string.team_directly_under));
                break;
            case 2:
                title = "直属会员下级";
                AnalysisUtil.getInstance().send(getString(R.string.team_undirectly_under));
                break;
            case 3:
                title = "关联";
                AnalysisUtil.getInstance().send(getString(R.string.team_relation));
                break;
            default:
                break;
        }
        getBinding().header.setData(title, R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(getBinding().refresh.recyclerView);
        getBinding().etSearch.setOnEditorActionListener(this);
        getBinding().etSearch.setChangeListener(this);
        getBinding().tvSearch.setOnClickListener(this);

        int teamNum = dataBundle.getInt("team_num",0);
        // Builds for example "直属会员（12）". With a four-character title the full-width "（" sits at
        // index 4, so the span runs from 5 to 7 and colours only the digits 12.
        String titleWithNum = title + "（" + teamNum + "）";
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(titleWithNum);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.sortTab_color)),titleWithNum.indexOf("（")+1,titleWithNum.indexOf("）"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().header.changeTitle(spannableStringBuilder);

        getBinding().sortTab.setNormalTabs(Arrays.asList(getResources().getStringArray(R.array.team_sorts)));
        getBinding().sortTab.setTabSelected(this);

        // Rows are bound from datas. Each click listener captures that row's own listBean, so a
        // click acts on the member shown at bind time.
        adapter = new CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean>(this, datas, R.layout.item_team_detail) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final MyTeamDetailInfoBean.DataBean.ListBean listBean, int itemIndex, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_user, listBean.getAvatar());
                TextView accountTv = (TextView) holder.getView(R.id.tv_account);
                accountTv.setText(getString(R.string.team_account_title, "" + listBean.getMcode()));
                holder.setText(R.id.tv_time, listBean.getRegistTime());
                TextView nameTv = (TextView) holder.getView(R.id.tv_name);
                // The name gets the width left over after the account text. If the offset width is
                // 800px and the account text measures 300px, the name is capped at 500px.
                int widthSuffix=DeviceUtil.getWidthPxWithOffset(190);
                DLog.d("widthSuffix = "+widthSuffix);
                float accountTvWidth =BaseUtil.getInstance().measureTextLength(accountTv,accountTv.getText().toString());
                DLog.d("accountTvWidth = "+accountTvWidth);
                float nameWidth = widthSuffix-accountTvWidth;
                DLog.d("nameWidth = "+nameWidth);
                nameTv.setMaxWidth((int)nameWidth);
                nameTv.setText(listBean.getUsername());
                holder.getView(R.id.tv_wx).setEnabled(!TextUtils.isEmpty(listBean.getWeixin()));
                // The call button stays disabled for an empty number and for the literal "0".
                holder.getView(R.id.tv_call).setEnabled(!TextUtils.isEmpty(listBean.getMobile()) && !"0".equals(listBean.getMobile()));
                ((MineCenterMenu)holder.getView(R.id.team_num)).setValue(String.valueOf(listBean.getTeamNumber()));
                ((MineCenterMenu)holder.getView(R.id.team_order)).setValue(String.valueOf(listBean.getTeamOrder()));
                holder.setOnClickListener(R.id.tv_wx, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copied before the dialog that says it is copied, as in MyTeamActivity.
                        BaseUtil.getInstance().copyText(listBean.getWeixin(), "", false);
                        showWxDialog(listBean.getWeixin());
                    }
                });

                holder.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtil.callPhone(context, listBean.getMobile(),true);
                    }
                });
            }
        };
        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(this, R.color.white, 0);
        getBinding().refresh.recyclerView.setAdapter(adapter);
        getTeamDetail(true);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_search:
                // String.valueOf turns a null Editable into "null", which is not empty. An empty
                // box yields "" and stops here with a toast.
                if (TextUtils.isEmpty(String.valueOf(getBinding().etSearch.getText()))) {
                    DToast.toastCenter(this, "请输入昵称或邀请码");
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.team_search_click));
                hideKeyboard();
                // A search always restarts at page 1 with sort 1. If tab 0 is already selected the
                // fetch happens here; otherwise selecting tab 0 leads to onTabSelected, which does
                // the fetch.
                currentPage=1;
                XTabLayout.Tab currentTab=getBinding().sortTab.getTabAt(0);
                if(currentTab!=null){
                    if(currentTab.isSelected()){
                        getTeamDetail(true);
                    }else{
                        currentTab.select();
                    }
                }
                break;
            // getTeamDetail gives the load-error view this activity as its click listener, so
            // tapping it triggers a full refresh.
            case R.id.include_load_error:
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Without a network no request is sent: the list is cleared and a tappable error view is
     * shown. With a network, the current keyword, sort and page are sent, and on page 1 the
     * no-more-data state is reset so load-more works again.
     */
    private void getTeamDetail(boolean isShowLoading) {
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(getBinding().refresh.refreshLayout, false);
            datas.clear();
            adapter.setData(datas);
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_data, this);
        } else {
            //get search key
            Editable searchKey = getBinding().etSearch.getText();
            // A null Editable means no request is sent for this call.
            if (searchKey != null) {
                String keyWord =  searchKey.toString();
                getViewModel().getTeamList(teamType, keyWord,sortType,currentPage,isShowLoading);
            }
            if (currentPage == 1) {
                getBinding().refresh.refreshLayout.resetNoMoreData();
            }
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        isRefrshing = true;
        canAutoLoadMore = true;
        getTeamDetail(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoading = true;
        // The page is advanced before the request. If the request fails, setData steps it back, so
        // the next load-more asks for the same page again.
        currentPage++;
        getTeamDetail(false);
    }


    /**
     * Handles each result for the page in currentPage. A null result counts as a failed load:
     * resetLayoutState gets false, and a later page is stepped back, so a failed page 3 leaves
     * currentPage at 2.
     */
    private void setData() {
        resetLayoutState(getBinding().refresh.refreshLayout, teamDetailInfoBean != null);
        if (teamDetailInfoBean == null && currentPage > 1) {
            currentPage--;
        }
        if (teamDetailInfoBean != null) {
            if (currentPage == 1) {
                datas.clear();
            }
            MyTeamDetailInfoBean.DataBean dataBean = teamDetailInfoBean.getData();
            // A bean without data is either a failure bean from the view model (code -3 or -2) or
            // a response with no data body. The list is emptied and the no-member view shown only
            // on page 1 with one of those codes; a later page is stepped back. The return skips
            // the final adapter update.
            if(dataBean==null){
                if (currentPage == 1&&(teamDetailInfoBean.getCode()==-2||teamDetailInfoBean.getCode()==-3)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.team_no_member), R.mipmap.no_data, null);
                    datas.clear();
                    adapter.setData(datas);
                } else if (currentPage > 1) {
                    currentPage--;
                }
                return;
            }
            List<MyTeamDetailInfoBean.DataBean.ListBean> listData= dataBean.getList();

            // An empty page 1 shows the no-member view. An empty later page means the list has
            // ended, so load-more is switched off until resetNoMoreData runs on the next page-1
            // fetch.
            if (NullUtil.isEmpty(listData)) {
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.team_no_member), R.mipmap.no_data, null);
                } else {
                    DToast.noMoreData();
                    getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                getBinding().refresh.includeLoadError.setVisibility(View.GONE);
                datas.addAll(listData);
            }
        }
        // This also runs for null results, so the adapter is redrawn from the unchanged datas.
        adapter.setData(datas);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Uses the same search path as the tv_search click. Every branch returns false, which
        // leaves the default editor action handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(String.valueOf(getBinding().etSearch.getText()))) {
                DToast.toastCenter(this, "请输入昵称或邀请码");
                return false;
            }
            AnalysisUtil.getInstance().send(getString(R.string.team_search_click));
            hideKeyboard();
            currentPage=1;
            XTabLayout.Tab currentTab=getBinding().sortTab.getTabAt(0);
            if(currentTab!=null){
                if(currentTab.isSelected()){
                    getTeamDetail(true);
                }else{
                    currentTab.select();
                }
            }
        }
        return false;
    }

    private void showWxDialog(final String wx) {
        new CustomDialog.Builder(this)
                .setMainContent(getString(R.string.team_copy_wx))
                .setChildContent(wx)
                .setPositiveBtnText(getString(R.string.add_to_wx))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        BaseUtil.getInstance().getWechatApi(TeamDetailActivity.this.getActivity());
                    }
                }).create().show();
    }

    @Override
    public void onTabSelected(int position) {
        // Any tab change restarts at page 1; for example, position 2 sends sort 3.
        sortType=position+1;
        currentPage=1;
        getTeamDetail(true);
    }

    @Override
    public void change(ClearEditText view, String value) {
        // When the box is cleared (NullUtil.isNull holds for the value), page 1 is refetched with
        // the empty keyword and no loading dialog.
        if(NullUtil.isNull(value)){
            currentPage=1;
            getTeamDetail(false);
        }
    }
}
