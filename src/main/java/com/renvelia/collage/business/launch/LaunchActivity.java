/*
 * Launch screen with no layout that asks for runtime permissions and then picks the next screen.
 * Routing runs once per creation, on the first granted permission or when the request stream
 * completes. onGrant resets some stored values and clears the guide flag after a version change.
 * It then calls jumpToNext, which closes at once if the app is already running. Otherwise it opens
 * the ad screen when hasAdvert finds a showable ad, opens the main page when there is none, or
 * opens the guide if it was never finished; the launch screen closes in every case.
 */
package com.renvelia.collage.business.launch;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.PushJumpBean;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.goods.AdGoodsCacheManager;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/app/LaunchActivity")
public class LaunchActivity extends BaseActivityImpl<ViewDataBinding, LaunchViewModel> {

    private PushJumpBean jumpBean;
    /**
     * Ad read from preferences in onGrant; null means no ad is stored, and hasAdvert then returns
     * false.
     */
    private BannerBean.Banner advertBean;
    @Override
    public void onBackPressed() {
    }

    @Override
    protected boolean isAppManagerBlack() {
        return true;
    }

    @RequiresApi(api = 23)
    @Override
    public void onCreate() {
        super.onCreate();
        // Reset on each creation so that this instance routes exactly once.
        hasRun = false;
        new RxPermissions(context).requestEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE","android.permission.READ_SMS",
                "android.permission.RECORD_AUDIO","android.permission.CAMERA","android.permission.CALL_PHONE",
                "android.permission.SEND_SMS"
                )
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.d(TAG, permission.name + " is granted.");
                        // requestEach emits one result per permission. The first granted one
                        // starts routing and later grants are ignored. If none is granted, routing
                        // starts once all results have arrived.
                        if(!hasRun){
                            onGrant();
                            hasRun = true;
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");

                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        Log.d(TAG, permission.name + " is denied.");
                    }
                }, throwable -> Log.e(TAG, "permission request failed", throwable), () -> {
                    if(!hasRun){
                        onGrant();
                        hasRun = true;
                    }
                });
    }
    /**
     * Guards onGrant so the per-permission results and the completion callback cannot route twice.
     */
    private boolean hasRun;
    private void onGrant() {

        // Clears the stored discover cookie on every launch.
        SPUtil.putString("discover_cookie", "");
        /**
         * 广告信息
         */
        advertBean = SPUtil.beanFromJson("cookie_icon", BannerBean.Banner.class);
        /**
         * 版本信息
         */
        int lastVersionCode = VersionUtil.getInstance().getLastVersionCode();
        int versionCode = VersionUtil.getInstance().getVersionCode();
        // A stored code of 0 or the same code counts as no upgrade; for example, last 5 and
        // current 6 clears "first_appNew", so the guide shows again.
        if(lastVersionCode==0||lastVersionCode==versionCode){
            DLog.d("没有升级版本");
        }else{
            DLog.d("升级了版本");
            SPUtil.putBoolean("first_appNew", false);
        }
        SPUtil.putInt("sp_last_version_code", versionCode);
        /**
         * 启动需要发送统计
         */
        SPUtil.putBoolean("sp_need_send_launch_time",false);
        /**
         * 跳转到下一页
         */
        jumpToNext();
    }


    private void jumpToNext() {
        // When the app is already running, the launch screen closes without opening another
        // screen.
        if (AppManager.getInstance().isAppRunning()) {
            finish();
            return;
        }



        // True means the guide was finished; any other value sends the user to the guide.
        if (SPUtil.getBoolean("first_appNew")) {
            // 有可展示的广告时由广告页接管跳转
            if(!hasAdvert()){
                SPUtil.putBoolean("sp_need_send_launch_time",true);
                RouterUtil.getInstance().toMainPage();
            }

        } else {
            RouterUtil.getInstance().toGuide();
        }
        // Reached in every branch except the early return, so the launch screen never stays behind
        // the next screen.
        finish();
    }

    /**
     * Returns true, and opens the ad screen itself, only if the cached image file exists and the
     * current time lies between begin and end. An ad whose content is "goods_detail" also needs
     * cached goods info. Example: begin "2000-01-01 10:00:00" and end "2000-01-01 12:00:00" with
     * the time at 11:00 and the file present gives true.
     */
    private boolean hasAdvert() {
        DLog.d();
        if(advertBean==null){
            return false;
        }
        // The begin and end strings must match this pattern, or parsing throws and the method
        // returns false.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date currentTime=new Date();
        boolean result = false;
        try {
            boolean isGoodsDetail = "goods_detail".equalsIgnoreCase(advertBean.getContent());
            String begin=advertBean.getBeginTime();
            String end=advertBean.getEndTime();
            String filepath = FileUtil.getAdvertFilePath() + File.separator + FileUtil.getAdvertFileName(advertBean.getUrl());
            File file = new File(filepath);
            boolean hasFile = file.exists();
            boolean hasGoods = !NullUtil.isNull(AdGoodsCacheManager.getInstance().getGoodsInfoJson());
            DLog.d("beginTime = "+begin);
            DLog.d("endTime = "+end);

            // Comparisons are strict, so a current time equal to begin or end counts as outside
            // the window.
            boolean hasTime = currentTime.after(sdf.parse(begin))&&currentTime.before(sdf.parse(end));
            DLog.d("是否在时间段内："+hasTime);
            /**
             * 在时间段内，商品详情需要判断广告商品信息存在
             */
            if(hasTime && isGoodsDetail && !hasGoods){
                DLog.d("广告商品info不存在");
                hasTime = false;
            }
            // Without the cached image, result stays false whatever the time check gave.
            if(!hasFile) {
                DLog.d("图片缓存不存在");
            } else {
                result = hasTime;
            }
            if(result){
                // Navigation happens here as a side effect, which is why jumpToNext skips the main
                // page when this returns true.
                RouterUtil.getInstance().toAd();
            }

            return result;
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
