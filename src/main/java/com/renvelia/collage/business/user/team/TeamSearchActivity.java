/*
 * Lets the user search team members and page through the results. initView sets up the list
 * adapter and the load-more layout, asks for the team overview to fill the total line, and
 * searches at once when a condition was passed in. search and onLoadMore both call the view
 * model's getTeamList with the saved keyword and page, and the view model's list LiveData hands
 * each answer to setData. currentPage is the shared page cursor: search resets it to 1, load-more
 * raises it, and setData lowers it again when a later page fails.
 */
package com.renvelia.collage.business.user.team;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.MineCenterMenu;
import com.renvelia.collage.business.user.bean.MyTeamDetailInfoBean;
import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.databinding.ActivityTeamSearchBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the whole team (all members, teamType 0) by nickname or invite code, with paged
 * results. Opened with a "data" bundle whose optional "searchCondition" fills the box and
 * searches at once (e.g. a member's code from the rank list).
 */
@Route(path = "/app/TeamSearchActivity")
public class TeamSearchActivity extends BaseActivityImpl<ActivityTeamSearchBinding, TeamDetailViewModel> implements OnLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * The adapter's backing rows; setData clears it on page 1 and appends on later pages, so it
     * holds every page loaded for the current keyword.
     */
    private final List<MyTeamDetailInfoBean.DataBean.ListBean> datas = new ArrayList<>();
    private CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean> adapter;
    /**
     * The keyword of the last started search, not the live box text; load-more uses it, so editing
     * the box without searching keeps paging the same query.
     */
    private String keyWord = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("搜索团队成员", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(getBinding().recyclerView);
        getBinding().etSearch.setOnEditorActionListener(this);
        getBinding().tvSearch.setOnClickListener(this);

        // Each row binds one member's avatar, code, registration time, name, team size and order
        // count, plus two contact buttons that are disabled when there is nothing to use.
        adapter = new CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean>(this, datas, R.layout.item_team_detail) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final MyTeamDetailInfoBean.DataBean.ListBean listBean, int position, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_user, listBean.getAvatar());
                holder.setText(R.id.tv_account, getString(R.string.team_account_title, "" + listBean.getMcode()));
                holder.setText(R.id.tv_time, listBean.getRegistTime());
                holder.setText(R.id.tv_name, listBean.getUsername());
                holder.getView(R.id.tv_wx).setEnabled(!TextUtils.isEmpty(listBean.getWeixin()));
                // A mobile of "0" counts as no number, the same as empty.
                holder.getView(R.id.tv_call).setEnabled(!TextUtils.isEmpty(listBean.getMobile()) && !"0".equals(listBean.getMobile()));
                ((MineCenterMenu) holder.getView(R.id.team_num)).setValue(String.valueOf(listBean.getTeamNumber()));
                ((MineCenterMenu) holder.getView(R.id.team_order)).setValue(String.valueOf(listBean.getTeamOrder()));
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
                        CommonUtil.callPhone(context, listBean.getMobile(), true);
                    }
                });
            }
        };
        // Pull-to-refresh stays off; load-more starts off and setData turns it on once a search
        // returns rows, so an empty screen cannot page.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().recyclerView.setParam(this, R.color.white, 0);
        getBinding().recyclerView.setAdapter(adapter);
        // Total and empty text stay hidden until the first answer, since neither means anything
        // before a search.
        getBinding().tvTotal.setVisibility(View.GONE);
        getBinding().tvEmpty.setVisibility(View.GONE);
        // "共N位成员" is the whole team's total (teamType 0), as MyTeamActivity shows it.
        addRequest(NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/team/info", RequestMethod.GET), "/user/team/info", false);

        // The bundle or its key may be missing; either way searchCondition is null and the screen
        // waits for input.
        Bundle data = getIntent().getBundleExtra("data");
        String searchCondition = data != null ? data.getString("searchCondition") : null;
        if (!NullUtil.isNull(searchCondition)) {
            getBinding().etSearch.setText(searchCondition);
            // Puts the cursor after the prefilled text before searching with it.
            getBinding().etSearch.setSelection(searchCondition.length());
            search();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // First-page and load-more answers arrive through this one LiveData, so setData tells them
        // apart only by currentPage.
        getViewModel().getListLiveData().observe(this, new Observer<MyTeamDetailInfoBean>() {
            @Override
            public void onChanged(@Nullable MyTeamDetailInfoBean bean) {
                setData(bean);
            }
        });
    }

    @Override
    public void processData(String what, String data) {
        super.processData(what, data);
        // The team overview is the only request this activity adds, so every response here is
        // parsed as MyTeamInfoBean without checking what.
        MyTeamInfoBean bean = MyGson.getInstance().getGson().fromJson(data, MyTeamInfoBean.class);
        if (bean != null && bean.getData() != null) {
            // Set even while hidden; setData shows it only while rows are listed.
            getBinding().tvTotal.setText("共" + bean.getData().getTotalNumber() + "位成员");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        // Returning false leaves the action unconsumed, so the system's own handling of the key
        // still runs.
        return false;
    }

    /**
     * Starts a new search (page 1) for the text in the box.
     */
    private void search() {
        // Trimmed, so input of only spaces counts as empty and starts no request.
        String input = String.valueOf(getBinding().etSearch.getText()).trim();
        if (TextUtils.isEmpty(input)) {
            DToast.toastCenter(this, "请输入昵称或邀请码");
            return;
        }
        AnalysisUtil.getInstance().send(getString(R.string.team_search_click));
        hideKeyboard();
        // keyWord changes only past the empty check, so rejected input leaves load-more on the
        // previous query.
        keyWord = input;
        currentPage = 1;
        // Clears an earlier no-more-data state so the new query can page again.
        getBinding().refreshLayout.resetNoMoreData();
        // Page 1 makes setData replace the rows instead of appending.
        getViewModel().getTeamList(0, keyWord, 1, currentPage, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoading = true;
        // Raised before the request; setData lowers it again when the answer has no data, so the
        // next load-more asks for the same page.
        currentPage++;
        getViewModel().getTeamList(0, keyWord, 1, currentPage, false);
    }

    private void setData(MyTeamDetailInfoBean bean) {
        resetLayoutState(getBinding().refreshLayout, bean != null && bean.getData() != null);
        // A null bean or null data collapses to a null list, handled below like an empty page.
        List<MyTeamDetailInfoBean.DataBean.ListBean> list = bean == null || bean.getData() == null ? null : bean.getData().getList();
        if (currentPage == 1) {
            datas.clear();
        }
        if (NullUtil.isEmpty(list)) {
            // Example: loading page 3 returns no data object, so currentPage drops back to 2 and
            // the next load-more retries page 3; a data object with an empty list on page 3
            // instead means the end, with a toast and no further loading.
            if (currentPage > 1 && (bean == null || bean.getData() == null)) {
                currentPage--;
            } else if (currentPage > 1) {
                DToast.noMoreData();
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            datas.addAll(list);
        }
        adapter.setData(datas);
        // Judged on all rows held, not this page: with rows from page 1 and an empty page 2 the
        // list stays visible and load-more stays enabled.
        boolean empty = datas.isEmpty();
        getBinding().refreshLayout.setEnableLoadMore(!empty);
        getBinding().tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().tvEmpty.setText(R.string.team_no_member);
        getBinding().tvTotal.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the copied id with a button that opens WeChat; the id is already on the clipboard when
     * this appears.
     */
    private void showWxDialog(final String wx) {
        new CustomDialog.Builder(this)
                .setMainContent(getString(R.string.team_copy_wx))
                .setChildContent(wx)
                .setPositiveBtnText(getString(R.string.add_to_wx))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        BaseUtil.getInstance().getWechatApi(TeamSearchActivity.this.getActivity());
                    }
                }).create().show();
    }
}
