/*
 * Builds the personal-center tab: the user header, a role badge, a menu of up to three icon
 * groups, a banner, an income strip, an activity gauge and a task image. refreshInfo fires
 * ViewModel requests, and the LiveData observers registered in initViewObservable fill each
 * section as results arrive. Event-bus observers update the unread-message badge, refresh
 * everything after a withdrawal, and open the business-cooperation page when a constant is posted.
 * Fragment fields hold the state shared between these callbacks and onClick: the cached task
 * result and its fetch time, a pending-jump flag, and whether the activity gauge may be opened.
 */
package com.renvelia.collage.business.mine;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ms.banner.listener.OnBannerClickListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.bean.ConstantBean;
import com.renvelia.collage.base.bean.active.ActiveInfoBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.intent.JumpBean;
import com.renvelia.collage.business.home.HomeBiz;
import com.renvelia.collage.business.home.adapter.MyBannerHolder;
import com.renvelia.collage.business.mine.adapter.MineMenuAdapter;
import com.renvelia.collage.business.mine.bean.MineIconBean;
import com.renvelia.collage.business.mine.bean.PersonBannerBean;
import com.renvelia.collage.business.money.bean.IncomeBean;
import com.renvelia.collage.business.user.bean.TaskStateBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.FragmentMineBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.user.LoginBiz;
import com.renvelia.collage.widget.MyRecycleViewDivider;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  我的
 */
public class MineFragment extends BaseFragmentImpl<FragmentMineBinding, MineViewModel> {
    /**
     * [context]
     */
    private Context context;
    /**
     * [menusGv1] 菜单列表数据 1
     */
    private List<IconBean.IconsBean> menusGv1;

    /**
     * [menusGv2] 菜单列表数据 2
     */
    private List<IconBean.IconsBean> menusGv2;

    /**
     * [menusGv3] 菜单列表数据 3
     */
    private List<IconBean.IconsBean> menusGv3;

    /**
     * [iconItemBean1] 第1列(共3列展示)
     */
    private IconBean.IconItemBean iconItemBean1;
    /**
     * [iconItemBean2] 第2列
     */
    private IconBean.IconItemBean iconItemBean2;
    /**
     * [iconItemBean3] 第3列
     */
    private IconBean.IconItemBean iconItemBean3;

    /**
     * [incomeAdapter] 收益数据适配器
     */
    private CommonAdapter<IncomeBean.MoneyBean> incomeAdapter;

    /**
     * [platformWidth] 收益适配器item宽度
     */
    private int platformWidth;

    /**
     * [TASK_TIME_INTERVAL] 任务请求间隔时长
     */
    private final long TASK_TIME_INTERVAL = 5 * 60 * 1000L;

    /**
     * [lastTaskTime] 最近一次任务请求时间
     */
    private long lastTaskTime = 0L;

    /**
     * [taskBean] 最新的任务信息
     */
    private TaskStateBean taskBean;

    /**
     * [needJumpToNext] 是否需要跳转到下一个页面
     */
    private boolean needJumpToNext = false;

    /**
     * [mineIconBean] 自己的个人中心图标信息
     */
    private MineIconBean mineIconBean = null;

    /**
     * [isActiveEnable] 是否可以查看活跃信息
     */
    private boolean isActiveEnable = false;

    @Override
    public void initParam() {
        super.initParam();
        // Later callbacks pass this context to routing, dialogs, drawables and the screen-width
        // lookup, so it must be set before the views are set up.
        context = getParentActivity();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //请求的数据监听
        getViewModel().getIconBeanMutableLiveData().observe(this, iconBean -> {
            // An empty or malformed response returns here and leaves the current menu groups as
            // they are, so the previous menu stays on screen.
            if (iconBean == null || iconBean.getData() == null) {
                DLog.d("请求到的icon列表为空");
                return;
            }
            // Each of the first three entries fills one column slot, and the unused slots are set
            // to null so setIconListData hides them. For example, two entries fill slots 1 and 2
            // and clear slot 3. A list of any other length, including more than three, clears all
            // three slots.
            int size = iconBean.getData().size();
            if (size == 3) {
                iconItemBean1 = iconBean.getData().get(0);
                iconItemBean2 = iconBean.getData().get(1);
                iconItemBean3 = iconBean.getData().get(2);
            } else if (size == 2) {
                iconItemBean1 = iconBean.getData().get(0);
                iconItemBean2 = iconBean.getData().get(1);
                iconItemBean3 = null;
            } else if (size == 1) {
                iconItemBean1 = iconBean.getData().get(0);
                iconItemBean2 = null;
                iconItemBean3 = null;
            } else {
                iconItemBean1 = null;
                iconItemBean2 = null;
                iconItemBean3 = null;
            }
            // Rebuilds all three menu groups from the slots just assigned.
            setIconListData();
        });

        getViewModel().getPersonBannerBeanMutableLiveData().observe(this, personBannerBean -> {
            // A null response or an empty banner list hides the banner entirely instead of showing
            // stale pages.
            if (personBannerBean == null || NullUtil.isEmpty(personBannerBean.getData())) {
                //隐藏banner
                getBinding().personBanner.setVisibility(View.GONE);
                return;
            }
            List<PersonBannerBean.PersonBanner> data = personBannerBean.getData();
            // Image URLs are collected in the same order as data, so a banner position is also an
            // index into data in the click handler below.
            List<String> strings = new ArrayList<>();
            for (PersonBannerBean.PersonBanner personBanner : data) {
                strings.add(personBanner.getImg());
            }
            getBinding().personBanner.setVisibility(View.VISIBLE);
            // The banner is one fifth of the screen width tall. For example, a 1080 px wide screen
            // gives a 216 px banner.
            getBinding().personBanner.getLayoutParams().height = DeviceUtil.getPhoneWid(context) / 5;
            // Pages advance automatically every 3000 ms. The click listener is attached before
            // start().
            getBinding().personBanner.setAutoPlay(true)
                    .setDelayTime(3000)
                    .setPages(strings, new MyBannerHolder())
                    .setBannerStyle(1)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position) {
                            // The clicked position indexes the data list captured from this
                            // response, and the entry's scheme URL drives the route.
                            PersonBannerBean.PersonBanner personBanner = data.get(position);
                            if (personBanner == null) {
                                return;
                            }
                            String schemeUrl = personBanner.getSchemeUrl();
                            RouterUtil.getInstance().toEveryWhereWithScheme(schemeUrl);
                        }
                    })
                    .start();
        });

        getViewModel().getActiveInfo().observe(this, new Observer<ActiveInfoBean>() {
            @Override
            public void onChanged(@Nullable ActiveInfoBean activeInfoBean) {
                boolean noData = false;
                // The gauge counts as having no data when the response or its data is missing.
                if (activeInfoBean == null || activeInfoBean.getData() == null) {
                    //还没有获得活跃数据
                    noData = true;
                }
                // INVISIBLE rather than GONE keeps the gauge's space in the layout while no data
                // is available.
                getBinding().reaActive.setVisibility(noData ? View.INVISIBLE : View.VISIBLE);
                if (!noData) {
                    ActiveInfoBean.Data data = activeInfoBean.getData();
                    String total = data.getTotal();//今日活跃人数
                    // A missing total is treated as zero. The total must otherwise be a numeric
                    // string, because Integer.parseInt throws NumberFormatException on anything
                    // else.
                    if (NullUtil.isNull(total)) {
                        total = "0";
                    }
                    long levelMax = data.getLevelMax();//活跃最高数
                    int levelNum = data.getLevelNum();//跳转等级(对应活跃度颜色以及展示随之变化):1 无活跃，2 活跃，3 非常活跃，4 爆炸活跃
                    // levelNum selects the label and colour in setActiveInfo. Its meaning is noted
                    // on the line above.
                    setActiveInfo(Integer.parseInt(total), levelMax, levelNum);
                }
            }
        });

        getViewModel().getIncomeBeanMutableLiveData().observe(this, new Observer<IncomeBean>() {
            @Override
            public void onChanged(@Nullable IncomeBean incomeBean) {
                // The pull-to-refresh spinner is stopped before the null check, so it also ends
                // when the income response is empty.
                getBinding().refreshLayout.setRefreshing(false);
                if (incomeBean == null || incomeBean.getData() == null) {
                    DLog.d("收益详情数据为空");
                    return;
                }
                setIncomeData(incomeBean);
            }
        });

        //任务内容
        getViewModel().getTaskBeanMutableLiveData().observe(this, taskBean -> {
            // A missing body, missing data or any non-zero code hides the task image. It also
            // cancels a jump requested from onClick, so a failed fetch never triggers a later
            // navigation.
            if (taskBean == null || taskBean.getData() == null || taskBean.getCode() != 0) {
                getBinding().ivTask.setVisibility(View.GONE);
                needJumpToNext = false;
                return;
            }
            TaskStateBean.DataBean data = taskBean.getData();
            // State "0" is handled like a failure: the image is hidden and any pending jump is
            // dropped.
            if (data == null || "0".equals(data.getState())) {
                getBinding().ivTask.setVisibility(View.GONE);
                needJumpToNext = false;
                return;
            }
            // Only a usable task result updates the fetch time. onClick compares against it to
            // decide whether the cached result can be reused.
            lastTaskTime = System.currentTimeMillis();
            // Inside the lambda, this is the fragment, so the lambda parameter is stored into the
            // field of the same name.
            this.taskBean = taskBean;
            getBinding().ivTask.setVisibility(View.VISIBLE);
            // The task type is saved to shared preferences on every usable result.
            SPUtil.putInt("sp_user_dtask_type", data.getDtaskType());
            ImageUtil.loadImage(data.getUrl(), getBinding().ivTask);
            // needJumpToNext is set only by a task-image click that found no fresh cached task.
            // The requested result is followed here once and the flag is then cleared.
            if (needJumpToNext) {
                JumpBean jump = data.getJump();
                if (jump != null) {
                    RouterUtil.getInstance().toEveryWhere(context, jump.getTitle(), jump.getType(), jump.getContent(),
                            jump.getParams(), jump.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                }
                // The flag is cleared even when the result has no jump, so one click causes at
                // most one navigation.
                needJumpToNext = false;
            }
        });

        //消息数量
        LiveEventBus.get()
                .with(BaseEventBus.Tag.MESSAGE_UN_READ_COUNT, Integer.class)
                .observe(this, unReadCount -> {
                    // Null and negative counts are both clamped to zero, which also hides the
                    // badge below.
                    if (null == unReadCount) {
                        unReadCount = 0;
                    }

                    if (unReadCount < 0) {
                        unReadCount = 0;
                    }

                    // Counts above 99 are capped in the text. For example, 150 shows "99+", 5
                    // shows "5" and 0 hides the badge.
                    getBinding().tvUnread.setText(unReadCount > 99 ? "99+" : ("" + unReadCount));
                    getBinding().tvUnread.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
                });
        // 提现成功后刷新数据
        LiveEventBus.get()
                .with(BaseEventBus.Tag.USER_WITHDRAW_SUCCESS, String.class)
                .observe(this, result -> {
                    // The event payload is ignored. Any withdrawal-success event reloads the whole
                    // page through refreshInfo.
                    refreshInfo();
                });

        //个人中心Icon获取
        getViewModel().getMineIconBeanMutableLiveData().observe(this, new Observer<MineIconBean>() {
            @Override
            public void onChanged(@Nullable MineIconBean mineIconBean) {
                // The fragment stores the latest icon configuration, which may be null.
                MineFragment.this.mineIconBean = mineIconBean;
                if (mineIconBean != null) {
                    // Access is granted to everyone when the all-show flag is set. Otherwise
                    // access depends on the test list: an empty or missing list denies it, and a
                    // non-empty list grants it only when the stored user mcode is in it.
                    if (mineIconBean.isIsAllShowActive()) {
                        //允许查看活跃信息
                        isActiveEnable = true;
                    } else {
                        List<String> testMcodeList = mineIconBean.getTestMcodeList();
                        if (NullUtil.isEmpty(testMcodeList)) {
                            isActiveEnable = false;
                        } else {
                            String userMcode = UserInfoUtil.getUserParam("user_mcode");
                            if (testMcodeList.contains(userMcode)) {
                                //当前用户在可展示名单里面
                                isActiveEnable = true;
                            } else {
                                //当前用户不在可展示名单里面
                                isActiveEnable = false;
                            }
                        }
                    }
                } else {
                    isActiveEnable = false;
                }
                //刷新活跃数据
                if (isActiveEnable) {
                    // Activity data is requested only for users allowed to see it. Otherwise no
                    // request is made, and the gauge keeps whatever visibility it already has.
                    getViewModel().getActiveData();
                }
            }
        });

        LiveEventBus.get()
                .with(BaseEventBus.Tag.SYSTEM_ICON_CONSTANTS, ConstantBean.class)
                .observe(this, new Observer<ConstantBean>() {
                    @Override
                    public void onChanged(@Nullable ConstantBean constantBean) {
                        // A null event is ignored silently. An event without data shows the
                        // generic data-error toast instead of navigating.
                        if (constantBean == null) {
                            return;
                        }
                        // The constant's value and name are passed as the page's content and title
                        // arguments, with an empty string as the first argument.
                        if (constantBean.getData() != null) {
                            RouterUtil.getInstance().toShowBusinessCooperation(context, "",
                                    constantBean.getData().getValue(),
                                    constantBean.getData().getName());
                        } else {
                            DToast.dataError();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // The first data load uses the same path as pull-to-refresh and re-showing the tab.
        refreshInfo();
    }

    @Override
    public void initView() {
        super.initView();
        //初始化沉浸式
        ImmersionBar.setTitleBar(getParentActivity(), getBinding().viewTop);

        //刷新布局
        getBinding().refreshLayout.setProgressViewOffset(true, 0, 200);
        // Pulling down calls refreshInfo, and the income observer stops the spinner when its
        // response arrives.
        getBinding().refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshInfo();
                    }
                });

        // All these views share the fragment's onClick, which dispatches on the view id.
        getBinding().ivUser.setOnClickListener(this);
        getBinding().ivMsg.setOnClickListener(this);
        getBinding().ivSetting.setOnClickListener(this);
        getBinding().reaActive.setOnClickListener(this);
        getBinding().ivCopy.setOnClickListener(this);
        getBinding().tvWithdraw.setOnClickListener(this);
        getBinding().ivTask.setOnClickListener(this);
        getBinding().rlUserInfoContainer.setOnClickListener(this);
        getBinding().btTx.setOnClickListener(this);

        //底部任务列表
        int phoneWid1 = DeviceUtil.getPhoneWid(context);
        // The task image spans the full screen width and is one fifth of it tall. For example,
        // 1080 px wide gives 1080 x 216.
        int phoneWid = phoneWid1 / 5;
        getBinding().ivTask.getLayoutParams().width = phoneWid1;
        getBinding().ivTask.getLayoutParams().height = phoneWid;

        //收益任务列表展示
        incomeAdapter =
                new CommonAdapter<IncomeBean.MoneyBean>(getContext(), moneyBeans, R.layout.income_mine_item) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, IncomeBean.MoneyBean item, final int position,
                                           boolean isScrolling) {
                        //设置宽度
                        holder.itemView.setLayoutParams(new AbsListView.LayoutParams(platformWidth,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        // The amount is bound into the value view. platformWidth is read each time
                        // an item is bound, so items bound after setIncomeData pick up the latest
                        // width.
                        holder.setText(R.id.tv_value, StringUtils.change0String(item.getAmount()));
                        // A unit, when present, is appended in parentheses. For example, title
                        // "Today" with unit "yuan" shows "Today(yuan)".
                        if (TextUtils.isEmpty(item.getUnit())) {
                            holder.setText(R.id.tv_bottom_title, StringUtils.change0String(item.getTitle()));
                        } else {
                            holder.setText(R.id.tv_bottom_title,
                                    StringUtils.change0String(item.getTitle()) + "(" + item.getUnit() + ")");
                        }
                        // Every income item opens the same income-detail page, whatever its
                        // position.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouterUtil.getInstance().toIncomeDetailActivity();
                            }
                        });
                    }
                };
        // The income strip scrolls horizontally. With more than three items, the width chosen in
        // setIncomeData shows three at a time.
        getBinding().incomeView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        getBinding().incomeView.addItemDecoration(new MyRecycleViewDivider(getParentActivity(), 1,
                1, ContextCompat.getColor(context, R.color.ff_4b_4b)));
        getBinding().incomeView.setAdapter(incomeAdapter);
    }

    /**
     * [setIconListData] 设置menu数据
     */
    private void setIconListData() {
        // The three lists are replaced on every call. The item-click listeners read these fields
        // when clicked, so they always index the newest lists.
        menusGv1 = new ArrayList<>();
        menusGv2 = new ArrayList<>();
        menusGv3 = new ArrayList<>();
        //第1列
        if (iconItemBean1 != null && !NullUtil.isEmpty(iconItemBean1.getIcons())) {
            // A group is shown only when its slot exists and has at least one icon. Its title view
            // is hidden when the title is empty.
            menusGv1.addAll(iconItemBean1.getIcons());
            String title = iconItemBean1.getTitle();
            getBinding().llGv1Container.setVisibility(View.VISIBLE);
            if (NullUtil.isNull(title)) {
                getBinding().tvTitle1.setVisibility(View.GONE);
            } else {
                getBinding().tvTitle1.setVisibility(View.VISIBLE);
                getBinding().tvTitle1.setText(title);
            }
            MineMenuAdapter menuAdapter1 = new MineMenuAdapter(context, menusGv1);
            getBinding().gvMenu1.setAdapter(menuAdapter1);
            // 为menuGv添加列表项单击事件
            getBinding().gvMenu1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position from the grid indexes the same list the adapter was built from.
                    IconBean.IconsBean item = menusGv1.get(position);
                    if (item == null) {
                        return;
                    }
                    // The numeric type is converted to a String because the router takes all of
                    // its jump fields as strings.
                    String type = String.valueOf(item.getType());
                    String title = item.getName();
                    String content = item.getContent();
                    String params = item.getParams();
                    String schemeUrl = item.getSchemeUrl();
                    RouterUtil.getInstance().toEveryWhere(context, title, type, content, params, schemeUrl,
                            FromTypeV2.INSTANCE.get默认());
                }
            });
        } else {
            getBinding().llGv1Container.setVisibility(View.GONE);
        }

        //第2列
        if (iconItemBean2 != null && !NullUtil.isEmpty(iconItemBean2.getIcons())) {
            // Second group, with the same rules as the first: a slot with no icons hides the whole
            // container.
            menusGv2.addAll(iconItemBean2.getIcons());
            String title = iconItemBean2.getTitle();
            getBinding().llGv2Container.setVisibility(View.VISIBLE);
            if (NullUtil.isNull(title)) {
                getBinding().tvTitle2.setVisibility(View.GONE);
            } else {
                getBinding().tvTitle2.setVisibility(View.VISIBLE);
                getBinding().tvTitle2.setText(title);
            }
            MineMenuAdapter menuAdapter2 = new MineMenuAdapter(context, menusGv2);
            getBinding().gvMenu2.setAdapter(menuAdapter2);
            // 为menuGv添加列表项单击事件
            getBinding().gvMenu2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    IconBean.IconsBean item = menusGv2.get(position);
                    if (item == null) {
                        return;
                    }
                    String type = String.valueOf(item.getType());
                    String title = item.getName();
                    String content = item.getContent();
                    String params = item.getParams();
                    String schemeUrl = item.getSchemeUrl();
                    RouterUtil.getInstance().toEveryWhere(context, title, type, content, params, schemeUrl,
                            FromTypeV2.INSTANCE.get默认());
                }
            });
        } else {
            getBinding().llGv2Container.setVisibility(View.GONE);
        }

        //第3列
        if (iconItemBean3 != null && !NullUtil.isEmpty(iconItemBean3.getIcons())) {
            // Third group, with the same rules as the first two.
            menusGv3.addAll(iconItemBean3.getIcons());
            String title = iconItemBean3.getTitle();
            getBinding().llGv3Container.setVisibility(View.VISIBLE);
            if (NullUtil.isNull(title)) {
                getBinding().tvTitle3.setVisibility(View.GONE);
            } else {
                getBinding().tvTitle3.setVisibility(View.VISIBLE);
                getBinding().tvTitle3.setText(title);
            }
            MineMenuAdapter menuAdapter3 = new MineMenuAdapter(context, menusGv3);
            getBinding().gvMenu3.setAdapter(menuAdapter3);
            // 为menuGv添加列表项单击事件
            getBinding().gvMenu3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    IconBean.IconsBean item = menusGv3.get(position);
                    if (item == null) {
                        return;
                    }
                    String type = String.valueOf(item.getType());
                    String title = item.getName();
                    String content = item.getContent();
                    String params = item.getParams();
                    String schemeUrl = item.getSchemeUrl();
                    RouterUtil.getInstance().toEveryWhere(context, title, type, content, params, schemeUrl,
                            FromTypeV2.INSTANCE.get默认());
                }
            });
        } else {
            getBinding().llGv3Container.setVisibility(View.GONE);
        }
    }

    private List<IncomeBean.MoneyBean> moneyBeans = new ArrayList<>();

    /**
     * @Description 刷新收益数据界面
     */
    private void setIncomeData(IncomeBean incomeBean) {
        // An empty or missing list leaves the adapter and platformWidth unchanged, which also
        // avoids dividing by zero below.
        List<IncomeBean.MoneyBean> list1 = incomeBean.getData().getList();
        if (!NullUtil.isEmpty(list1)) {
            incomeAdapter.setData(list1);
            int measuredWidth = getBinding().rlUserInfoContainer.getMeasuredWidth();
            List<IncomeBean.MoneyBean> list = incomeBean.getData().getList();
            // Fewer than four items share the user-info container's width evenly, and four or more
            // get a third each so three are visible. For example, with 900 px, two items get 450
            // px each and five items get 300 px each.
            platformWidth = list.size() < 4 ? measuredWidth / list.size() : measuredWidth / 3;
        }
        // The balance text is updated whether or not the list was empty.
        IncomeBean.DataBean data = incomeBean.getData();
        if (data != null) {
            getBinding().tvYuE.setText(data.getMoney());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DLog.d("hidden = " + hidden);
        // Hiding and showing the tab close and open the page-time analytics span. Re-showing also
        // reloads the data.
        if (hidden) {
            //上报埋点
            AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_mine_id), "");
        } else {
            AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_mine_id), "");
            refreshInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page-time analytics span opens on resume and closes on pause, as it does for hide
        // and show.
        AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_mine_id), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_mine_id), "");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_tx:
                //判断是否是队长身份
                int userRole = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
                // Roles 1 and 4 request the constant with key "group_qr" and do not open the
                // withdrawal flow. For other roles, identity state 0 shows the pending-review
                // dialog, and any other state opens the withdrawal-account page.
                if (userRole == 1 || userRole == 4) {
                    //是队长
                    String identifyGroupQRUrl = "group_qr";
                    HomeBiz.getIconConstants(identifyGroupQRUrl);
                } else {
                    //不是队长
                    if (UserInfoUtil.bindIdentifyState() == 0) {
                        //身份审核中，弹出提示
                        identifyChecking();
                    } else {
                        //去提现账户界面
                        RouterUtil.getInstance().toWithDrawAccount();
                    }
                }
                break;
            case R.id.iv_user:
                RouterUtil.getInstance().toProfileActivity();
                break;
            case R.id.iv_copy:
                AnalysisUtil.getInstance().send(getString(R.string.mine_mcode_copy));
                // The code copied is the stored user mcode, even in user mode where the header
                // shows the uid.
                BaseUtil.getInstance().copyText(UserInfoUtil.getUserParam("user_mcode"), "", true);
                break;
            case R.id.rea_active:
                // The gauge click does nothing unless the icon configuration granted access.
                if (isActiveEnable) {
                    RouterUtil.getInstance().toActiveInfoActivity();
                }
                break;
            case R.id.iv_msg:
                RouterUtil.getInstance().toMessageBoxActivity();
                break;
            case R.id.iv_setting:
                AnalysisUtil.getInstance().send(getString(R.string.mine_setting_icon));
                RouterUtil.getInstance().toSettingActivity();
                break;
            case R.id.iv_task:
                // A cached task result younger than TASK_TIME_INTERVAL (5 * 60 * 1000 = 300000 ms)
                // is used directly. Because lastTaskTime starts at 0, the first click before any
                // usable task result always takes the request branch.
                if ((System.currentTimeMillis() - lastTaskTime) < TASK_TIME_INTERVAL && taskBean != null) {
                    TaskStateBean.DataBean data = taskBean.getData();
                    if (data != null) {
                        JumpBean jump = data.getJump();
                        if (jump == null) {
                            break;
                        }
                        RouterUtil.getInstance().toEveryWhere(context, jump.getTitle(), jump.getType(),
                                jump.getContent(), jump.getParams(), jump.getSchemeUrl(),
                                FromTypeV2.INSTANCE.get默认());
                    }
                } else {
                    // The jump is deferred: the task observer performs it when the fresh result
                    // arrives, or drops it if the result is unusable.
                    needJumpToNext = true;
                    getViewModel().getUserTaskState(true);
                }
                break;
        }
    }

    private void identifyChecking() {
        // The dialog has a single positive button whose callback runs no action of its own.
        new CustomDialog.Builder(context).setMainContent(R.string.identify_checking_alert)
                .setPositiveBtnText(getString(R.string.id_check_ing_ok)).setPositiveClick(new CustomDialog.PositiveClick() {
            @Override
            public void onPositive() {

            }
        }).create().show();
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // A role change reloads the page so the badge, code and task visibility match the new
        // role.
        refreshInfo();
    }

    /**
     * [refreshInfo] 刷新数据
     */
    private void refreshInfo() {
        // Without a token nothing is loaded, so the header and sections keep their current
        // contents.
        if (!UserInfoUtil.isTokenExist()) {
            //Token未获取
            return;
        }
        //用户授权的数据
        boolean userMode = UserInfoUtil.isUserMode();

        // Avatar and nickname come from stored user parameters, not from a network response.
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        getBinding().tvName.setText(UserInfoUtil.getUserParam("user_nickName"));

        //选择等级标识
        int userRole = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));

        // User mode removes the name badge. Otherwise roles map to badges as 3 to sign_member2, 2
        // to sign_member, 1 to sign_leader2, 4 to sign_leader, and any other value to
        // sign_official.
        if (userMode) {
            //用户模式不显示等级标识
            getBinding().tvName.setCompoundDrawables(null, null, null, null);
        } else {
            //官方  会员  小队长
            int resId = userRole == 3 ? R.mipmap.sign_member2 :
                    userRole == 2 ? R.mipmap.sign_member :
                            userRole == 1 ? R.mipmap.sign_leader2 :
                                    userRole == 4 ? R.mipmap.sign_leader : R.mipmap.sign_official;
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (null != drawable) {
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set first or the badge has zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getBinding().tvName.setCompoundDrawables(null, null, drawable, null);
            }
        }

        // User mode shows the uid; other modes show the mcode.
        getBinding().tvMCode.setText(UserInfoUtil.getUserParam(userMode ? "user_uid" : "user_mcode"));

        // These requests are independent, and each result arrives through its own observer in
        // initViewObservable.
        getViewModel().getIconList();
        getViewModel().getBannerPersonal();
        getViewModel().getIncome();
        LoginBiz.getInstance().refreshUserInfo(context);
        // The task state is fetched only for a valid role, with false meaning no click is waiting
        // on it. Otherwise the task image is hidden.
        if (UserInfoUtil.isRoleValid()) {
            //获取最新的任务状态信息
            getViewModel().getUserTaskState(false);
        } else {
            getBinding().ivTask.setVisibility(View.GONE);
        }
    }

    /**
     * [setActiveInfo] 设置活跃信息
     *
     * @param total    活跃数
     * @param levelMax 活跃最高数
     * @param levelNum 活跃等级
     */
    private void setActiveInfo(int total, long levelMax, int levelNum) {
        // Level values outside 1 to 4 leave the gauge unchanged. Level 1 shows no label, and
        // levels 2 and 3 add a label and colour.
        switch (levelNum) {
            case 1:
                getBinding().activeLevel.setWaveInfo(levelMax, total, "", R.color.color_70D88B);
                break;
            case 2:
                getBinding().activeLevel.setWaveInfo(levelMax, total, "活跃", R.color.color_70D88B);
                break;
            case 3:
                getBinding().activeLevel.setWaveInfo(levelMax, total, "非常\n活跃", R.color.color_D04594);
                break;
            case 4:
                // At or above the maximum, the total is passed as both the maximum and the current
                // value so the gauge reads full. For example, total 120 with max 100 becomes (120,
                // 120). Below the maximum, the max and total are passed as usual, with a different
                // colour.
                if (total >= levelMax) {
                    getBinding().activeLevel.setWaveInfo(total, total, "火爆", R.color.color_F4D280);
                } else {
                    getBinding().activeLevel.setWaveInfo(levelMax, total, "火爆", R.color.color_FF0000);
                }
                break;
        }
    }
}
