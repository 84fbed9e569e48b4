/*
 * Runs WeChat authorization through ShareSDK and hands the exported profile JSON to LoginBiz.
 * wxLogin checks the WeChat client, installs PlatLlistener and calls showUser. The listener turns
 * completion, error or cancellation of the user-info action into messages 1, 2 and 3, sent through
 * UIHandler to MyCallBack. For message 1, flag chooses between LoginBiz.userLogin (WX_LOGIN) and
 * syncUserWXInfo (WX_SYNCHRO).
 */
package com.renvelia.collage.util.user;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.HashMap;

public class WxLogin {

    /**
     * Set in the constructor to WX_LOGIN or WX_SYNCHRO and read when the profile arrives; any
     * other value authorizes but does nothing with the result.
     */
    private int flag;
    private final Context context;
    private Platform wechat;
    public static final int WX_LOGIN = 0x111;
    public static final int WX_SYNCHRO = 0x112;

    public WxLogin(Context context, int flag) {
        this.context = context;
        this.flag = flag;
        wechat = ShareSDK.getPlatform(Wechat.NAME);
    }

    public void wxLogin() {
        if (!wechat.isClientValid()) {
            DToast.toastCenter(context, context.getString(R.string.ssdk_wechat_client_inavailable));
            return;
        }

        // Read before any removal; with WX_SYNCHRO a still-valid authorization is kept and reused.
        boolean isvalid = wechat.isAuthValid();
        //remove授权信息(首次授权不执行)
        if (flag == WX_LOGIN && isvalid) {
            //下次授权时需要再弹出授权界面
            wechat.removeAccount(true);
        }
        // The listener must be installed before showUser, which starts the action that reports
        // back to it.
        wechat.setPlatformActionListener(new PlatLlistener());
        wechat.SSOSetting(true); //设置为 true 时使用 web 授权
        wechat.showUser(null);
    }

    class PlatLlistener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap
                <String, Object> hashMap) {
            // Only the user-info action is handled; completions of other action codes are ignored.
            if (i == Platform.ACTION_USER_INFOR) {
                // The exported string is what LoginBiz parses as JSON for openid, token, nickname,
                // icon, gender and location fields.
                String usericon = platform.getDb().exportData();
                //在这里调用获取数据库中获取好的数据.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = usericon;
                try {
                    UIHandler.sendMessage(message, new MyCallBack());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (i == Platform.ACTION_USER_INFOR) {
                // Error and cancel carry no payload, only the message code that MyCallBack maps to
                // a toast.
                UIHandler.sendEmptyMessage(2, new MyCallBack());
            }
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (i == Platform.ACTION_USER_INFOR) {
                UIHandler.sendEmptyMessage(3, new MyCallBack());
            }
        }
    }

    /**
     * handleMessage returns false, so the message is not marked as consumed by this callback.
     */
    private class MyCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // String.valueOf turns a null obj into the text "null" instead of throwing.
                    String info = String.valueOf(msg.obj);
                    DLog.d("微信授权成功，用户信息：" + info);

                    //微信登录接口要传入的信息
                    switch (flag) {
                        case WX_LOGIN:
                            LoginBiz.getInstance().userLogin(context, info);
                            break;
                        case WX_SYNCHRO:
                            LoginBiz.getInstance().syncUserWXInfo(context, info);
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    DToast.toastCenter(context, "登录失败");
                    break;
                case 3:
                    DToast.toastCenter(context, "用户取消登录");
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
