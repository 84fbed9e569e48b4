/*
 * Hosts the main screen, where four bottom radio-button tabs switch among the home, discover,
 * hot-goods and mine fragments inside one container. Each fragment is added the first time its tab
 * is selected, and after that it is hidden and shown. The selected tab index lives in the static
 * GlobalConstant.currentFragmentIndex. Clicks, bus events, the back key and new intents all set
 * that index and then call setTabSelection, which records the tab it handled in lastFragmentIndex.
 * Startup fires several background fetches and a version check whose finish event asks the
 * ViewModel for popup data, and the popup is then shown through SystemPopBiz. Every onResume
 * rebuilds the tab icons, either as static drawables or as one-shot APNG animations, depending on
 * isEnableApng.
 */
package com.renvelia.collage.business.main;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daimajia.androidanimations.library.YoYo;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.ad.AdvertBiz;
import com.renvelia.collage.business.discovery.DiscoverBiz;
import com.renvelia.collage.business.discovery.DiscoverFragment;
import com.renvelia.collage.business.home.HomeFragment;
import com.renvelia.collage.business.hotGoods.HotGoodsFragment;
import com.renvelia.collage.business.mine.MineFragment;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityMainBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.NoticeUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.VersionCheckUtil;
import com.renvelia.collage.util.http.helper.DomainUtil;
import com.renvelia.collage.util.order.OrderBiz;
import com.renvelia.collage.util.push.UPush;
import com.renvelia.collage.util.user.LoginBiz;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * 主界面
 */
@Route(path = "/app/MainApp")
public class MainActivity extends BaseActivityImpl<ActivityMainBinding, MainViewModel> {

    /**
     * Assigned in initView just before the first setTabSelection call, and every transaction in
     * setTabSelection is begun from it, so it must be set before any tab switch.
     */
    private FragmentManager fragmentManager;
    // 首页
    private HomeFragment homeFragment;
    // 发现
    private DiscoverFragment discoverFragment;
    // 热销
    private HotGoodsFragment goodsFragment;
    // 我的
    private MineFragment mineFragment;

    /**
     * 上一次显示的fragment
     */
    private int lastFragmentIndex = -1;
    /**
     * Set by either callback of the startup version check; foreground events only start a new
     * check once this is true.
     */
    private boolean alreadyCheckedUpdate = false;

    private YoYo.YoYoString jump = null;

    // 是否启用底部tab的APNG动画
    private boolean isEnableApng = false;

    /**
     * Static icons for each tab, rebuilt on every onResume; the checked-change listeners put these
     * back when an animated tab loses its checked state.
     */
    private Drawable home, dis, hot, mine;

    /**
     * Animated tab icons; all four are null when isEnableApng is false, and every use checks for
     * null, so static mode never animates.
     */
    private APNGDrawable apngDrawableHome, apngDrawableDis, apngDrawableHot, apngDrawableMine;

    /**
     * Kept after the popup is first shown so that returning to the home tab can show it again when
     * isNeedReShow reports true.
     */
    private SystemPopBiz systemPopBiz;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * 不绑定ViewModel变量
     *
     * @return 0
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Empty body with no super call, so nothing is saved for this activity, including the fragment
     * state the support library would otherwise store; the annotation only silences the lint
     * warning.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void initView() {
        super.initView();
        // needAnim is an inherited flag; it starts false here and is set again by iniyTabAnim on
        // every resume.
        needAnim = false;
        UPush.INSTANCE.aliasOperator(1);
        fragmentManager = getSupportFragmentManager();
        // Reopens whichever tab index is stored globally; lastFragmentIndex is still -1 here, so
        // none of the repeat-tab early returns can fire on this first call.
        setTabSelection(GlobalConstant.currentFragmentIndex);
        // All four buttons route clicks to onClick, which maps the view id to a tab index.
        getBinding().rbHome.setOnClickListener(this);
        getBinding().rbDiscover.setOnClickListener(this);
        getBinding().rbGoods.setOnClickListener(this);
        getBinding().rbMine.setOnClickListener(this);

        // When the home tab loses its checked state in APNG mode, the animation is rewound and the
        // static first-frame icon is restored, so only the selected tab carries the animated
        // drawable.
        getBinding().rbHome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableHome != null) {
                    apngDrawableHome.reset();
                    getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, home, null, null);
                }
            }
        });

        // Same reset-and-restore rule as the home listener, applied to the discover tab.
        getBinding().rbDiscover.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableDis != null) {
                    apngDrawableDis.reset();
                    getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, dis, null, null);
                }
            }
        });

        // Same reset-and-restore rule, applied to the hot-goods tab.
        getBinding().rbGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableHot != null) {
                    apngDrawableHot.reset();
                    getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, hot, null, null);
                }
            }
        });

        // Same reset-and-restore rule, applied to the mine tab.
        getBinding().rbMine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableMine != null) {
                    apngDrawableMine.reset();
                    getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, mine, null, null);
                }
            }
        });
        // Fetches the discover types once at startup; the ONLY_DIS_BACK_FRONT observer repeats the
        // same call.
        DiscoverBiz.getInstance().getDisType(getActivity(), null);
    }

    @Override
    public void initData() {
        super.initData();
        // The startup calls run in this order and none of them waits for another; their results
        // arrive asynchronously through their own helpers.
        NoticeUtil.checkNoticePermiss(context);
        //进行粉丝订单状态检查
        OrderBiz.getInstance().getFansOrderStatus(getActivity());
        //拉取开屏广告图
        AdvertBiz.getAdverImage(context);
        //拉取用户信息一次
        LoginBiz.getInstance().refreshUserInfo(context);
        //预加载收藏个数
        getViewModel().getCollectList();
        //进行版本检测
        VersionCheckUtil.getInstance().checkVersion(context, new ResultListener() {
            // Either outcome marks the startup check as done, which unlocks the foreground
            // re-checks below.
            @Override
            public void onSuccess(String value) {
                alreadyCheckedUpdate = true;
            }

            @Override
            public void onFailed(String code, String msg) {
                alreadyCheckedUpdate = true;
                // The failure path posts VERSION_CHECK_FINISH itself, so the observer in
                // initViewObservable still requests popup data; the success callback posts nothing
                // here.
                LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("check_failed");
            }
        }, false, true);
        DomainUtil.getInstance().update();
        getViewModel().doSomething();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each finish value is logged and triggers getPopData; the result comes back through
        // getPopBeanLiveData, which is observed further down.
        LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                DLog.d(s);
                getViewModel().getPopData();
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_BUTTON_EVENT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // A null value is ignored, so the discover tab's red dot keeps its current state.
                if (show != null) {
                    showOrHidePoint(show);
                }
            }
        });

        // Re-fetches the discover types whenever this event arrives; the integer payload itself is
        // not read.
        LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                DiscoverBiz.getInstance().getDisType(getActivity(), null);
            }
        });

        getViewModel().getPopBeanLiveData().observe(this, new Observer<HomePopBean>() {
            @Override
            public void onChanged(@Nullable HomePopBean item) {
                // A popup is built only when both the bean and its data are non-null; each
                // qualifying value replaces the previous SystemPopBiz instance.
                if (item != null) {
                    if (item.getData() != null) {
                        systemPopBiz = new SystemPopBiz(item, context);
                        systemPopBiz.show();
                    }
                }
            }
        });

        //直接进入官方商品列表事件接收
        LiveEventBus.get().with(BaseEventBus.Tag.INTENT_DIS_OFFICIAL_GOODS_LIST, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                //设置一个sp标志
                SPUtil.putBoolean("sp_flag_intent_2_dis_official_goods_list", true);
                //跳转到发现界面
                GlobalConstant.currentFragmentIndex = 1;//发现
                // Goes through the shared index, so later back presses and new intents see
                // discover as the current tab.
                setTabSelection(GlobalConstant.currentFragmentIndex);
            }
        });

        //前后台事件监听
        LiveEventBus.get().with(BaseEventBus.Tag.APP_BACK_FRONT_EVENT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                DLog.d("前后台 integer = " + integer);
                // Only a non-null, non-zero value counts as coming to the foreground; null and 0
                // are ignored.
                if (integer != null && integer != 0) {//每次回到最前台都检查一次
                    // Until the startup check has reported through either callback, foreground
                    // events do not start a second check.
                    if (alreadyCheckedUpdate) {
                        VersionCheckUtil.getInstance().checkVersion(context, new ResultListener() {
                            @Override
                            public void onSuccess(String value) {
                                //不预处理
                            }

                            @Override
                            public void onFailed(String errCode, String errMsg) {
                                //不预处理
                            }
                        }, false, false);
                    }
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Resets the status bar with light text; every committing branch of setTabSelection
        // repeats this same call.
        ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rb_home:
                GlobalConstant.currentFragmentIndex = 0;
                break;
            case R.id.rb_discover:
                GlobalConstant.currentFragmentIndex = 1;
                break;
            case R.id.rb_goods:
                // The hot-goods tab uses index 3; index 2 has no branch in setTabSelection.
                GlobalConstant.currentFragmentIndex = 3;
                break;
            case R.id.rb_mine:
                // Mine is selected only when the login check returns true; otherwise the index
                // falls back to 0 and the home tab is shown instead.
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    GlobalConstant.currentFragmentIndex = 4;
                } else {
                    GlobalConstant.currentFragmentIndex = 0;
                }
                break;
            default:
                break;
        }
        // Every selection except discover posts ACTIVE_PAUSE_EVENT, including a tap on the tab
        // that is already showing.
        if (GlobalConstant.currentFragmentIndex != 1) {
            LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
        }
        setTabSelection(GlobalConstant.currentFragmentIndex);
        // User info is refreshed on every tab click, whether or not the tab actually changes.
        LoginBiz.getInstance().refreshUserInfo(context);
    }

    /**
     * 根据传入的index参数来设置选中的tab页
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示发现，3表示热销，4表示我的
     */
    public synchronized void setTabSelection(int index) {
        // Posted on every call, including calls that return early for a repeated tab.
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).post("refresh");

        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // An index with no case, such as 2, commits nothing but still reaches the assignment at
        // the end, so lastFragmentIndex becomes 2.
        switch (index) {
            case 0:
                //切换动画
                if (apngDrawableHome != null) {
                    // Swaps in the animation, rewinds it and plays it from the first frame; with a
                    // loop limit of 1 it plays once for each selection.
                    getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableHome, null, null);
                    apngDrawableHome.reset();
                    apngDrawableHome.start();
                }
                // Home has no repeat check, so its analytics event is sent even when home is
                // tapped again.
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "首页");
                // 当点击了首页tab时，改变控件的图片，并显示首页Fragment
                GlobalConstant.currentFragmentIndex = 0;
                getBinding().rbHome.setChecked(true);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fragment_container, homeFragment, HomeFragment.class.getName());
                } else {
                    // Tapping home while on home (last 0, index 0) calls selectFirstAndScrollTop
                    // and then shows the same fragment again.
                    if (lastFragmentIndex == 0) {
                        homeFragment.selectFirstAndScrollTop();
                    }
                    transaction.show(homeFragment);
                }
                // Committing with state loss allowed avoids an exception when the switch happens
                // after the activity state was saved, such as from a bus event or onNewIntent.
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();

                //如果大弹窗被关闭，则再次进入界面需要重新弹出
                if (systemPopBiz != null && systemPopBiz.isNeedReShow()) {
                    systemPopBiz.show();
                }
                break;
            case 1:
                //切换动画
                if (apngDrawableDis != null) {
                    getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableDis, null, null);
                    apngDrawableDis.reset();
                    apngDrawableDis.start();
                }

                // The return comes before the analytics event, the checked state, the commit and
                // the lastFragmentIndex update; only the icon animation restarts.
                if (lastFragmentIndex == 1) {  //如果是从发现页面过来，则不进行重复刷新
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "发现");
                // 当点击了发现tab时，改变控件的图片，并显示发现Fragment
                GlobalConstant.currentFragmentIndex = 1;
                getBinding().rbDiscover.setChecked(true);
                if (discoverFragment == null) {
                    discoverFragment = new DiscoverFragment();
                    transaction.add(R.id.fragment_container, discoverFragment, DiscoverFragment.class.getName());
                } else {
                    transaction.show(discoverFragment);
                }
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                break;
            case 3:
                //切换动画
                if (apngDrawableHot != null) {
                    getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableHot, null, null);
                    apngDrawableHot.reset();
                    apngDrawableHot.start();
                }

                // Same repeat-tab return as discover: for last 3 and index 3, only the animation
                // replays.
                if (lastFragmentIndex == 3) {  //如果是从热销页面过来，则不进行重复刷新
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "热销");
                // 当点击了热销tab时，改变控件的图片，并显示热销Fragment
                GlobalConstant.currentFragmentIndex = 3;
                getBinding().rbGoods.setChecked(true);
                // Created lazily and tagged with its class name inside the shared container.
                if (goodsFragment == null) {
                    goodsFragment = new HotGoodsFragment();
                    transaction.add(R.id.fragment_container, goodsFragment, HotGoodsFragment.class.getName());
                } else {
                    transaction.show(goodsFragment);
                }
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                break;
            case 4:
                //切换动画
                if (apngDrawableMine != null) {
                    getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableMine, null, null);
                    apngDrawableMine.reset();
                    apngDrawableMine.start();
                }

                // Same repeat-tab return for mine.
                if (lastFragmentIndex == 4) {  //如果是从我的页面过来，则不进行重复刷新
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "我的");
                // 当点击了我的tab时，改变控件的图片，并显示我的Fragment
                GlobalConstant.currentFragmentIndex = 4;
                getBinding().rbMine.setChecked(true);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fragment_container, mineFragment, MineFragment.class.getName());
                } else {
                    transaction.show(mineFragment);
                }
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                break;
            default:
                break;
        }

        // Only reached by branches that did not return early, so lastFragmentIndex always holds
        // the last tab that was committed or the unmatched index.
        lastFragmentIndex = index;
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that were already created are hidden; the ones still null have not been
        // added to the container.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (discoverFragment != null) {
            transaction.hide(discoverFragment);
        }
        if (goodsFragment != null) {
            transaction.hide(goodsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 非首页时返回首页，否则回到桌面
     */
    @Override
    public void onBackPressed() {
        // From any tab other than home (including -1 or 3), back switches to home. On home it
        // opens the launcher through a HOME intent instead of finishing, so this activity stays in
        // the back stack.
        if (lastFragmentIndex != 0) {
            GlobalConstant.currentFragmentIndex = 0;
            setTabSelection(GlobalConstant.currentFragmentIndex);
        } else {
            Intent intent2Desktop = new Intent(Intent.ACTION_MAIN);
            intent2Desktop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2Desktop.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent2Desktop);
        }
    }

    /**
     * Empty body with no super call, so focus changes do nothing here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * 显示隐藏小红点
     *
     * @param isShow 是否显示
     */
    private void showOrHidePoint(boolean isShow) {
        // Toggles the red-dot marker on the discover button.
        getBinding().rbDiscover.setTipOn(isShow);
    }

    @Override
    protected void onResume() {
        // Runs iniyTabAnim on every resume, so the icon drawables are rebuilt each time the
        // activity returns to the foreground.
        super.onResume();
        //初始化动画
        iniyTabAnim();
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // On a role change the HTTP cache is cleared first, and then the fan order status is
        // requested again.
        getViewModel().deleteHttpCache();
        //重新检测粉丝订单量
        OrderBiz.getInstance().getFansOrderStatus(getActivity());
    }

    private void iniyTabAnim() {
        if (isEnableApng) {
            // In APNG mode needAnim stays false; the static branch sets it to true.
            needAnim = false;
            // One stream loader per tab reads that tab's animated resource.
            ResourceStreamLoader apngStreamLoaderHome = new ResourceStreamLoader(context, R.mipmap.apng_home);
            ResourceStreamLoader apngStreamLoaderDis = new ResourceStreamLoader(context, R.mipmap.apng_dis);
            ResourceStreamLoader apngStreamLoaderHot = new ResourceStreamLoader(context, R.mipmap.apng_hot);
            ResourceStreamLoader apngStreamLoaderMine = new ResourceStreamLoader(context, R.mipmap.apng_mine);
            apngDrawableHome = new APNGDrawable(apngStreamLoaderHome);
            apngDrawableDis = new APNGDrawable(apngStreamLoaderDis);
            apngDrawableHot = new APNGDrawable(apngStreamLoaderHot);
            apngDrawableMine = new APNGDrawable(apngStreamLoaderMine);
            // Each animation has a loop limit of 1 and bitmap filtering turned on.
            apngDrawableHome.setLoopLimit(1);
            apngDrawableHome.setFilterBitmap(true);
            // The static first-frame image is installed as the resting icon; setTabSelection later
            // swaps in the animation for the selected tab.
            home = ContextCompat.getDrawable(context, R.mipmap.apng_home_first);
            getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, home, null, null);
            apngDrawableDis.setLoopLimit(1);
            apngDrawableDis.setFilterBitmap(true);
            dis = ContextCompat.getDrawable(context, R.mipmap.apng_dis_first);
            getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, dis, null, null);
            apngDrawableHot.setLoopLimit(1);
            apngDrawableHot.setFilterBitmap(true);
            hot = ContextCompat.getDrawable(context, R.mipmap.apng_hot_first);
            getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, hot, null, null);
            apngDrawableMine.setLoopLimit(1);
            apngDrawableMine.setFilterBitmap(true);
            mine = ContextCompat.getDrawable(context, R.mipmap.apng_mine_first);
            getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, mine, null, null);
        } else {
            needAnim = true;
            // In static mode the plain icon drawables are used for all four tabs.
            home = ContextCompat.getDrawable(context, R.drawable.icon_home);
            dis = ContextCompat.getDrawable(context, R.drawable.icon_discover);
            hot = ContextCompat.getDrawable(context, R.drawable.icon_goods);
            mine = ContextCompat.getDrawable(context, R.drawable.icon_mine);
            getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, home, null, null);
            getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, dis, null, null);
            getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, hot, null, null);
            getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, mine, null, null);

            // Clearing the animations makes setTabSelection and the checked-change listeners skip
            // all animation work.
            apngDrawableHome = null;
            apngDrawableDis = null;
            apngDrawableHot = null;
            apngDrawableMine = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the global launch flag when this activity is destroyed.
        GlobalConstant.isStandardLaunch = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent returns to home unless keepLastMainPage is set. The flag works once: with
        // true, it is cleared and the stored index is kept for this call only.
        if (!GlobalConstant.keepLastMainPage) {
            GlobalConstant.currentFragmentIndex = 0;
        } else {
            GlobalConstant.keepLastMainPage = false;
        }
        setTabSelection(GlobalConstant.currentFragmentIndex);
    }
}
