/*
 * Drives the member centre screen: it shows the user's name, role badge and avatar, a scrolling
 * regional info strip, a header icon menu, a monthly trend line chart and a team ranking with a
 * three-place podium plus a list. initView wires the widgets and the list adapter, then
 * refreshInfo asks the view model for every data set, and the LiveData observers set up in
 * initViewObservable draw whatever arrives. The fields type and chatType hold the selected ranking
 * tab and chart series and are read later by the adapter, resetRankInfo and the chart label
 * formatter. Ranking tabs refetch data; chart buttons only redraw the cached lists.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.base.widget.MyRadioGroup;
import com.renvelia.collage.business.money.bean.MonthTrendBean;
import com.renvelia.collage.business.user.team.bean.TeamRankBean;
import com.renvelia.collage.databinding.ActivityVipcenterBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会员中心
 */
@Route(path = "/app/VipCenterActivity")
public class VipCenterActivity extends BaseActivityImpl<ActivityVipcenterBinding, VipCenterViewModel> implements TabSelected, MyRadioGroup.OnButtonCheck {

    /**
     * Ranking entries currently shown: the first three fill the podium and the rest feed the
     * adapter. The rank observer replaces this reference with the list from the response, and
     * resetRankInfo clears whatever list it refers to at that moment.
     */
    private List<TeamRankBean.RankBean> datas = new ArrayList<>();
    /**
     * Created in initView before resetRankInfo runs, which calls setData on it, so that order must
     * be kept.
     */
    private CommonAdapter<TeamRankBean.RankBean> adapter;
    /**
     * Cached by the trend observer so that switching chart buttons can redraw without a new
     * request; null until the first trend response with data.
     */
    private List<MonthTrendBean.Gains> userMonies;
    private List<MonthTrendBean.Orders> userOrders;
    /**
     * Selected ranking tab, set from the tab position: 0 orders, 1 money ("元"), 2 people. The
     * adapter and resetRankInfo read it to choose the unit label.
     */
    private int type = 0;//团队排名的只是状态  1 钱  2人  0 订单
    /**
     * Series shown in the chart: 0 gains, 1 orders. It is only changed when the chosen series has
     * data, so an empty series leaves both the value and the drawn chart as they were.
     */
    private int chatType = 0;//走势图的是状态  1 订单  0 贡献

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getReginInfoData().observe(this, new Observer<ReginInfoBean>() {
            @Override
            public void onChanged(@Nullable ReginInfoBean reginInfoBean) {
                // A null bean and a bean with an empty data list are treated alike: the strip is
                // hidden and not updated.
                boolean isNull = reginInfoBean == null || NullUtil.isEmpty(reginInfoBean.getData());
                getBinding().reginConatiner.setVisibility(isNull ? View.GONE : View.VISIBLE);
                if (!isNull) {
                    getBinding().reginConatiner.upDataListAndView(reginInfoBean.getData(), "regin", 3000);
                }
            }
        });

        getViewModel().getIcons().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(@Nullable IconBean iconBean) {
                // Only the icons of the first item are used. The header group is shown whenever
                // data is non-null, even when that list is empty and no menu items were set.
                if (iconBean != null && iconBean.getData() != null) {
                    List<IconBean.IconItemBean> data = iconBean.getData();
                    if (!NullUtil.isEmpty(data)) {
                        List<IconBean.IconsBean> icons = data.get(0).getIcons();
                        getBinding().headerGroup.setMenuItems(icons);
                    }
                    getBinding().headerGroup.setVisibility(View.VISIBLE);
                }
            }
        });

        getViewModel().getTrendBeanMutableLiveData().observe(this, new Observer<MonthTrendBean>() {
            @Override
            public void onChanged(@Nullable MonthTrendBean monthTrendBean) {
                // Always draws the gains series here, whatever button is checked. The gains and
                // orders lists are cached first, so returning on empty gains still leaves the
                // orders available to onButtonCheckedChange.
                if (monthTrendBean != null && monthTrendBean.getData() != null) {
                    MonthTrendBean.Data data = monthTrendBean.getData();
                    userMonies = data.getGains();
                    userOrders = data.getOrders();
                    List<Entry> list = new ArrayList<>();
                    if (NullUtil.isEmpty(userMonies)) {
                        return;
                    }
                    // X is 1-based so that x = 0 stays free for the blank label from the axis
                    // formatter. indexOf returns the first equal element's index, so for three
                    // gains the x values are 1, 2, 3 when the elements differ.
                    for (MonthTrendBean.Gains gains : userMonies) {
                        list.add(new Entry(userMonies.indexOf(gains) + 1, Float.valueOf(gains.getNumber())));
                    }
                    setLineChartDate(list, R.color.sortTab_color);
                }
            }
        });

        getViewModel().getRankBeanMutableLiveData().observe(this, new Observer<TeamRankBean>() {
            @Override
            public void onChanged(@Nullable TeamRankBean teamRankBean) {
                if (teamRankBean == null) {
                    return;
                }
                // A response with null data becomes an empty list, so the size checks below and
                // the taps in onClick never see null.
                datas = teamRankBean.getData() == null ? new ArrayList<TeamRankBean.RankBean>() : teamRankBean.getData();
                boolean isNull = NullUtil.isEmpty(datas);
                try {
                    if (!isNull) {
                        ImageUtil.loadCircleImage(datas.get(0).getAvatar(), getBinding().rank.ivTop1);
                        getBinding().rank.tvTop1Name.setText(datas.get(0).getUsername());
                        getBinding().rank.tvTop1Num.setText(datas.get(0).getNumber());

                        // Podium slots beyond the list size are left as resetRankInfo set them:
                        // default logo and empty texts.
                        if (datas.size() >= 2) {
                            ImageUtil.loadCircleImage(datas.get(1).getAvatar(), getBinding().rank.ivTop2);
                            getBinding().rank.tvTop2Name.setText(datas.get(1).getUsername());
                            getBinding().rank.tvTop2Num.setText(datas.get(1).getNumber());
                        }
                        if (datas.size() >= 3) {
                            ImageUtil.loadCircleImage(datas.get(2).getAvatar(), getBinding().rank.ivTop3);
                            getBinding().rank.tvTop3Name.setText(datas.get(2).getUsername());
                            getBinding().rank.tvTop3Num.setText(datas.get(2).getNumber());
                        }
                    }

                    // Ranks from the fourth on go to the list. For 5 entries the podium gets
                    // indexes 0 to 2 and the adapter gets a subList view of indexes 3 and 4, which
                    // convert numbers as ranks 4 and 5. With three or fewer entries the list is
                    // emptied.
                    List<TeamRankBean.RankBean> nowlist = (isNull || datas.size() <= 3) ? new ArrayList<>() : datas.subList(3, datas.size());
                    adapter.setData(nowlist);
                } catch (Exception e) {
                    // Any exception from binding the podium or the list is only printed, so a
                    // failed update leaves the views partly filled.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Makes the status bar transparent and uses the header as the title bar, so the header is
        // laid out below the status bar.
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().header).init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vipcenter;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Passes the activity as the click listener; onClick closes the screen when the back
        // layout (left_layout) is tapped.
        getBinding().header.setData("", R.mipmap.arrow_back_white, "", 0, "", this);
        getBinding().reginConatiner.addView(R.layout.item_regin_info);
        getBinding().tabType.setNormalTabs(Arrays.asList(getResources().getStringArray(R.array.leaguer_rank_types)));
        getBinding().rgLine.setButtonCheck(this);
        getBinding().tabType.setTabSelected(this);
        getBinding().rgLine.setViews(Arrays.asList(getResources().getStringArray(R.array.leaguer_line_types)));
        getBinding().rank.ivTop1.setOnClickListener(this);
        getBinding().rank.ivTop2.setOnClickListener(this);
        getBinding().rank.ivTop3.setOnClickListener(this);
        // Built on the current datas list. The rank observer and resetRankInfo later replace its
        // rows through setData.
        adapter = new CommonAdapter<TeamRankBean.RankBean>(getActivity(), datas, R.layout.item_rank) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final TeamRankBean.RankBean bean, int position, boolean isScrolling) {
                // The list holds ranks after the podium, so position 0 is shown as rank 4.
                holder.setText(R.id.tv_rank, "" + (position + 4));
                holder.setCircleImageByUrl(R.id.iv_user, bean.getAvatar());
                holder.setText(R.id.tv_name, bean.getUsername());
                holder.setText(R.id.tv_order_count, bean.getNumber());
                // Unit text follows the current tab. A type outside 0 to 2 leaves tv_type
                // unchanged, which may show text from a recycled row.
                switch (type) {
                    case 0:
                        holder.setText(R.id.tv_type, "订单");
                        break;
                    case 1:
                        holder.setText(R.id.tv_type, "元");
                        break;
                    case 2:
                        holder.setText(R.id.tv_type, "人");
                        break;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkMemberDetail(bean.getMcode());
                    }
                });
            }
        };
        getBinding().rank.listRanks.setAdapter(adapter);
        getBinding().rank.listRanks.setParam(getActivity(), 0);
        // The order matters: refreshInfo starts the requests, resetRankInfo then uses the adapter
        // created above, and initLineChart sets up the axes before any trend data is drawn.
        refreshInfo();
        resetRankInfo();
        initLineChart();
    }

    private void refreshInfo() {

        getBinding().tvName.setText(UserInfoUtil.getUserParam("user_nickName"));

        // Integer.parseInt throws NumberFormatException if the stored role is missing or not an
        // integer. Role 1 shows the branch badge; any other number shows the leader badge.
        int role = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
        getBinding().ivUserLevel.setImageResource(role == 1 ? R.mipmap.sign_branch : R.mipmap.sign_leader);
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        getViewModel().getReginInfo();
        getViewModel().getIconData();
        getViewModel().getMonthData();
        // Checks the first (gains) button. If that check reaches onButtonCheckedChange before
        // trend data arrives, case 0 returns early because userMonies is still null, and the trend
        // observer draws the gains line itself.
        getBinding().rgLine.setItemChecked(0);
        // The first ranking load uses the orders request, matching the initial type of 0.
        getViewModel().getTeamOrder(getActivity());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.iv_top1:
                // Each podium tap is ignored while that place is empty, so get() is never reached
                // with an index beyond the list.
                if (datas.size() < 1) {
                    return;
                }
                checkMemberDetail(datas.get(0).getMcode());
                break;
            case R.id.iv_top2:
                if (datas.size() < 2) {
                    return;
                }
                checkMemberDetail(datas.get(1).getMcode());
                break;
            case R.id.iv_top3:
                if (datas.size() < 3) {
                    return;
                }
                checkMemberDetail(datas.get(2).getMcode());
                break;
        }
    }

    private void checkMemberDetail(String mcode) {
        // Used by both the podium taps and the list rows. It opens the team search screen for the
        // member code.
        RouterUtil.getInstance().toTeamSearchActivity(mcode);
    }

    /**
     * 初始化linechart
     */
    private void initLineChart() {
        getBinding().lineChart.getDescription().setEnabled(false);
        getBinding().lineChart.setNoDataText("没有数据");
        getBinding().lineChart.setNoDataTextColor(Color.WHITE);
        getBinding().lineChart.setDrawGridBackground(false);
        getBinding().lineChart.setDrawBorders(false);
        getBinding().lineChart.setBorderColor(Color.WHITE);
        getBinding().lineChart.setBorderWidth(3);
        getBinding().lineChart.setTouchEnabled(true);
        // Touch stays on, but drag, scale, double-tap zoom and drag highlighting are off, so the
        // chart cannot be panned or zoomed.
        getBinding().lineChart.setDragEnabled(false);
        getBinding().lineChart.setScaleEnabled(false);
        getBinding().lineChart.animateX(1000);
        getBinding().lineChart.setDoubleTapToZoomEnabled(false);
        getBinding().lineChart.setHighlightPerDragEnabled(false);
        getBinding().lineChart.setDragDecelerationEnabled(false);

        // 行表 X 轴 表格设置
        XAxis xAxis = getBinding().lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelRotationAngle(-30);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);// 是否画 X 轴文字
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴的位置
        xAxis.setTextSize(10);
        // X minimum 0 with points starting at x = 1 leaves one empty slot before the first point;
        // setLineChartDate sets the maximum to the point count.
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setAxisLineWidth(0.5f);

        xAxis.setTextColor(Color.WHITE);
        // 3.Y轴
        // LineChart的左边Y轴
        YAxis yAxis = getBinding().lineChart.getAxisLeft();
        // LineChart的右边Y轴
        YAxis rightAxis = getBinding().lineChart.getAxisRight();

        yAxis.setGranularity(20f);
        // 设置不显示右边Y轴
        rightAxis.setEnabled(false);
        // 设置显示左边Y轴
        yAxis.setEnabled(true);
        // 设置 Y 轴网格线颜色
        yAxis.setGridColor(ContextCompat.getColor(getActivity(), R.color.gray_6));
        // 是否画 Y 轴文字
        yAxis.setDrawLabels(true);
        // 设置该 aIxs 的最小值
        yAxis.setStartAtZero(true);
        // 是否画 Y 轴 面网格
        yAxis.setDrawGridLines(true);

        yAxis.setTextSize(10);
        //控制刻度文字颜色
        yAxis.setTextColor(Color.WHITE);

        yAxis.setAxisLineWidth(0.5f);
        yAxis.setDrawAxisLine(false);
        yAxis.setMinWidth(0f);// 最小宽度 0f

        yAxis.setDrawZeroLine(false);
        // Forces exactly six evenly spaced left-axis labels, so the 20 granularity set above may
        // not be what decides the steps.
        yAxis.setLabelCount(6, true);
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values of 1000 and more are shown in thousands with at most two decimals. For
                // example 2500 gives "2.5k", 1234.567 gives "1.23k" and 999.5 gives "999.5".
                if (value >= 1000) {
                    return new DecimalFormat("#.##").format(value / 1000) + "k";
                } else {
                    return new DecimalFormat("#.##").format(value);
                }
            }
        });

        yAxis.setDrawGridLines(true);
        //去掉底部标注
        getBinding().lineChart.getLegend().setEnabled(false);
    }

    @Override
    public void onButtonCheckedChange(int checkId) {
        // Called when a chart button is checked. It rebuilds entries from the cached lists with
        // the same 1-based x as the trend observer. Orders numbers are used as they are, while
        // gains numbers go through Float.valueOf.
        List<Entry> list = new ArrayList<>();
        switch (checkId) {
            case 0:
                if (NullUtil.isEmpty(userMonies)) {
                    return;
                }
                chatType = 0;
                for (MonthTrendBean.Gains gains : userMonies) {
                    list.add(new Entry(userMonies.indexOf(gains) + 1, Float.valueOf(gains.getNumber())));
                }
                setLineChartDate(list, R.color.sortTab_color);
                break;
            case 1:
                if (NullUtil.isEmpty(userOrders)) {
                    return;
                }
                chatType = 1;
                for (MonthTrendBean.Orders orders : userOrders) {
                    list.add(new Entry(userOrders.indexOf(orders) + 1, orders.getNumber()));
                }
                setLineChartDate(list, R.color.red);
                break;
        }
    }

    private void setLineChartDate(List<Entry> list, int colorid) {
        // With a minimum of 0 and a maximum of n, a series of 6 points sits at x = 1 to 6, and one
        // label is requested per point.
        getBinding().lineChart.getXAxis().setAxisMaximum(list.size());
        getBinding().lineChart.getXAxis().setLabelCount(list.size());

        //清除数据
        if (getBinding().lineChart.getLineData() != null) {
            // Existing data is cleared before the new set is built, so an empty list leaves the
            // chart empty rather than showing the old line.
            getBinding().lineChart.clearValues();
        }

        getBinding().lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x = 0 is the empty slot before the first point and gets a blank label.
                if (value == 0) return " ";
                try {
                    String data;
                    if (chatType == 0) {
                        // Label n uses the month of element n - 1. An index outside the list, or a
                        // null cache, is caught below and gives an empty label.
                        data = userMonies.get((int) value - 1).getMonth();
                    } else {
                        data = userMonies.get((int) value - 1).getMonth();
                    }
                    // Months with no '1' in them get a leading space: "3" becomes " 3", while "12"
                    // stays as it is.
                    return data.contains("1") ? data : " " + data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
        // The formatter is still replaced when the list is empty; only the data set is skipped.
        if (list.size() == 0) {
            return;
        }

        LineDataSet mLineDataSet = new LineDataSet(list, getString(R.string.app_name));
        // Colour, circle colour and value text colour all come from the one resource passed in, so
        // each series is drawn in a single colour.
        mLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);// 这个是那是否显示圆弧 显示波浪曲线的关键方法
        mLineDataSet.setHighLightColor(Color.BLUE);// 设置Highlight选中线的颜色
        mLineDataSet.setHighlightEnabled(false);
        mLineDataSet.setDrawCircles(true);// 设置需不需要在线上显示实心点
        mLineDataSet.setColor(ContextCompat.getColor(getActivity(), colorid));// 设置显示的这一组数据的曲线的颜色
        mLineDataSet.setCircleColor(ContextCompat.getColor(getActivity(), colorid));//   设置实心点的颜色
        mLineDataSet.setValueTextColor(ContextCompat.getColor(getActivity(), colorid));// 这个表示设置坐标数值颜色
        mLineDataSet.setLineWidth(2);// 设置线宽
        mLineDataSet.setCircleRadius(3f);// 设置实心点的大小.
        mLineDataSet.setHighlightLineWidth(0.5f);// 设置Highlight选中线的宽度.
        mLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        mLineDataSet.setValueTextSize(10f);// 设置坐标数值字体大小
        mLineDataSet.setDrawFilled(false);
        mLineDataSet.setDrawValues(true);// 设置是否显示Y轴的数值

        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(mLineDataSet);
        LineData mLineData = new LineData(lineDataSets);

        getBinding().lineChart.setData(mLineData);        // 为表格设置数据
        getBinding().lineChart.invalidate();      // 刷新表格数据
    }

    @Override
    public void onTabSelected(int position) {
        // type must be set before resetRankInfo so the podium unit titles match the new tab. The
        // old entries are cleared before the new request, so a slow response never shows a stale
        // ranking.
        type = position;
        resetRankInfo();
        // Each tab position maps to its own request: 0 orders, 1 contribution, 2 users. Any other
        // position only clears the ranking.
        switch (position) {
            case 0:
                getViewModel().getTeamOrder(getActivity());
                break;
            case 1:
                getViewModel().getTeamContribution(getActivity());
                break;
            case 2:
                getViewModel().getTeamUser(getActivity());
                break;
        }
    }

    /**
     * 重置排名信息
     */
    private void resetRankInfo() {
        getBinding().rank.ivTop1.setImageResource(R.mipmap.circle_logo);
        getBinding().rank.ivTop2.setImageResource(R.mipmap.circle_logo);
        getBinding().rank.ivTop3.setImageResource(R.mipmap.circle_logo);
        // Any type other than 0 or 1 shows "人".
        getBinding().rank.tvTop1NumTitle.setText(type == 0 ? "订单" : (type == 1 ? "元" : "人"));
        getBinding().rank.tvTop2NumTitle.setText(type == 0 ? "订单" : (type == 1 ? "元" : "人"));
        getBinding().rank.tvTop3NumTitle.setText(type == 0 ? "订单" : (type == 1 ? "元" : "人"));
        getBinding().rank.tvTop1Name.setText("");
        getBinding().rank.tvTop2Name.setText("");
        getBinding().rank.tvTop3Name.setText("");
        getBinding().rank.tvTop1Num.setText("");
        getBinding().rank.tvTop2Num.setText("");
        getBinding().rank.tvTop3Num.setText("");
        // Empties the list datas refers to and hands that same list to the adapter. After a rank
        // update this is the list object getData() returned, so that list is emptied too.
        datas.clear();
        adapter.setData(datas);
    }
}
