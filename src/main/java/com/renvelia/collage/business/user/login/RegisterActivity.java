/*
 * Binds a phone number to the signed-in user through an SMS code. The get-code button is enabled
 * by typing in the phone field, and the bind button only once a code has been requested and the
 * form is complete. Both requests send the phone and code read from the inputs. Their results come
 * back through processData, keyed by request path. A successful code request starts a countdown. A
 * successful bind stores the returned user in the cached login info, shows a toast and, after a
 * delay, routes to the target given in the response.
 */
package com.renvelia.collage.business.user.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.UpgradeBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityRegisterBinding;
import com.renvelia.collage.util.common.CodeTimeCount;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Timer;

/**
 * description: 注册页
 **/
@Route(path = "/app/RegistPage")
public class RegisterActivity extends BaseActivityImpl<ActivityRegisterBinding,RegisterViewModel> implements MyEditText.TextChangeListener {

    /**
     * Holds the latest phone and code text, refreshed from the inputs before each check or
     * request, so the requests send what is on screen.
     */
    private String mobile="";
    private String msgCode="";

    /**
     * Set once a code request has succeeded. Until then the bind button stays disabled, even if a
     * six-character code has been typed.
     */
    private boolean isGetCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().tvHeader.setOnClickListener(this);

        getBinding().etPhone.setChangeListener(this);
        getBinding().etVcode.setChangeListener(this);

        getBinding().tvGet.setOnClickListener(this);
        getBinding().tvBind.setOnClickListener(this);
        getBinding().tvChangeWx.setOnClickListener(this);
    }

    @Override
    protected void initImmersionBar() {
        getBinding().getRoot().setFitsSystemWindows(false);
        ImmersionBar.with(RegisterActivity.this)
                .transparentStatusBar()
                .titleBar(getBinding().reaHeader)
                .init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_header:
                onBackPressed();
                break;
            case R.id.cb_protocol:
                checkInfo();
                break;
            case R.id.tv_get:
                mobile = getBinding().etPhone.getText().toString();
                // Requires a leading 1 and at least 11 characters, the same rule that enables this
                // button in change().
                if (!mobile.startsWith("1") || mobile.length() < 11) {
                    DToast.toastCenter(this, "请输入有效手机号码");
                    return;
                }
                getMsgCode();
                break;
            case R.id.tv_bind:
                mobile = getBinding().etPhone.getText().toString();
                msgCode = getBinding().etVcode.getText().toString();
                userBind();
                break;
            case R.id.tv_change_wx:
                // The stored login info is cleared before the login-state check runs, and then
                // this page closes.
                SPUtil.putString("login_info", "");
                RouterUtil.getInstance().checkLoginStateAndJump();
                finish();
                break;
            default:
                break;
        }


    }

    @Override
    public void change(TextView view, String result) {
        // Every edit in either field re-checks the bind button; edits in the phone field also
        // toggle the get-code button.
        checkInfo();
        switch (view.getId()) {
            case R.id.et_phone:
                // 电话长度处理
                getBinding().tvGet.setEnabled(result.startsWith("1") && result.length() >= 11);
                break;
        }
    }

    private void checkInfo() {
        mobile = getBinding().etPhone.getText().toString();
        msgCode = getBinding().etVcode.getText().toString();

        // isEnable is true when the form is not ready, which is why the results are negated. For
        // example, phone 12345678901 with a code requested and 6 code characters gives isEnable
        // false, so bind is enabled and the shadow is shown. Any missing condition disables bind
        // and hides the shadow.
        boolean isEnable = !(mobile.startsWith("1") && mobile.length() >= 11 && isGetCode && msgCode.length()>=6);
        getBinding().tvBind.setEnabled(!isEnable);
        getBinding().ivShadow.setVisibility(isEnable? View.INVISIBLE:View.VISIBLE);
    }

    /**
     * description: 获取短信验证码接口
     * 参数： mobile
     **/
    private void getMsgCode() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/user/login/myzm"), RequestMethod.GET);
        request.add("mobile", mobile);
        addRequest(request, "/user/login/myzm", true);
    }

    /**
     * description: 用户进行绑定信息提交
     **/
    private void userBind() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/user/login/mbind"), RequestMethod.GET);
        request.add("mobile", mobile);
        request.add("yzm", msgCode);
        addRequest(request, "/user/login/mbind", true);
    }

    @Override
    public void processData(String tag, String result) {
        super.processData(tag, result);
        switch (tag) {
            case "/user/login/myzm":
                // Only a successful code request starts the countdown and sets isGetCode. A failed
                // request goes to error() instead and leaves bind blocked.
                initTimer();
                break;
            case "/user/login/mbind":
                // Parses the whole response as UpgradeBean and takes its data part, which carries
                // both the updated user and the jump target.
                UpgradeBean.Bean jumpBean = ((UpgradeBean) MyGson.getInstance().getGson().fromJson(result, new TypeToken<UpgradeBean>() {
                }.getType())).getData();
                // Without data or a user, nothing is stored and the page stays open.
                if (jumpBean == null || jumpBean.getUser() == null) {
                    return;
                }
                // Read-modify-write of the cached login_info in which only the user part is
                // replaced. An entry must already be cached, because the result is used directly.
                UserBean info = SPUtil.beanFromJson("login_info",UserBean.class);
                info.setUser(jumpBean.getUser());
                SPUtil.beanToJsonWriteShare("login_info",info);
                DToast.toastCenter(getActivity(), getString(R.string.bind_success));
                // The 3000 ms delay lets the success toast show before the page routes to the
                // target from the bind response and closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RouterUtil.getInstance().toEveryWhere(getActivity(), jumpBean.getType(), jumpBean.getContent(), jumpBean.getParams(), jumpBean.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                        finish();
                    }
                }, 3000L);
                break;
        }
    }

    @Override
    public void error(String tag, String toastMsg, String errorCode) {
        super.error(tag, toastMsg, errorCode);
        // After the base handling, shows errorCode rather than toastMsg, centred.
        DToast.toastCenter(this, errorCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is the opposite of the login page's condition: here back opens the main page only
        // on a standard launch, and then the page finishes.
        if (GlobalConstant.isStandardLaunch) {
            RouterUtil.getInstance().toMainPage();
        }
        finish();
    }


    private void initTimer() {
        // 定时器
        Timer timer = new Timer();
        CodeTimeCount timeCount = new CodeTimeCount(this, getBinding().tvGet);
        isGetCode = true;
        // Ticks every 1000 ms, starting at once, and CodeTimeCount updates the get-code view it
        // was given. Each successful code request creates a new Timer.
        timer.schedule(timeCount, 0, 1000);
    }


}
