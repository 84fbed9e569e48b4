/*
 * Looks up a typed code against the server, shows who it belongs to, and then registers the user
 * with it. Each edit of etMcode cancels the pending lookup. Input shorter than 4 characters clears
 * the inviter panel; longer input queues a GET to /user/info/yqinfo one second later. Every
 * response comes back through processData, error or failed, keyed by the path string given to
 * addRequest. A found inviter expands the panel and enables tvUpgrade. A successful register
 * merges the returned user into the stored "login_info" and shows a dialog that broadcasts the
 * role change and routes onward.
 */
package com.renvelia.collage.business.user.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.UpgradeBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.base.widget.dialog.McodeIntroDialog;
import com.renvelia.collage.business.launch.PrivacySpanBiz;
import com.renvelia.collage.business.user.bean.InviterInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityUpgradeBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

@Route(path = "/app/BindPage")
public class UpgradeActivity extends BaseActivityImpl<ActivityUpgradeBinding, UpgradeViewModel> implements MyEditText.TextChangeListener {


    /**
     * Created together with the activity, so posted tasks run on that thread's looper, the UI
     * thread. This lets getInviterInfo read and change views directly.
     */
    private Handler handler = new Handler();

    @Override
    protected void initImmersionBar() {
        // Lets content draw under the transparent status bar, while ImmersionBar's titleBar keeps
        // reaHeader clear of it.
        getBinding().getRoot().setFitsSystemWindows(false);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().reaHeader)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upgrade;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().tvHeader.setOnClickListener(this);
        getBinding().etMcode.setChangeListener(this);
        getBinding().tvCreateTime.setText(getString(R.string.create_time_title, "2018-02-12"));
        // The inviter panel starts collapsed and is expanded only when a lookup returns data.
        getBinding().reaInviter.initExpand(false);
        getBinding().tvMCode.setOnClickListener(this);
        getBinding().tvUpgrade.setOnClickListener(this);
        PrivacySpanBiz.getInstance().setClickSpan(context,getBinding().tvUserAgreement);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_header:
                onBackPressed();
                break;
            case R.id.tv_mCode:
                new McodeIntroDialog(this).showServiceDialog();
                break;
            case R.id.tv_upgrade:
                // Registration is refused until the protocol checkbox is ticked: a toast is shown
                // and no request is sent.
                if(!getBinding().cbProtocol.isChecked()){
                    DToast.toastCenter(getActivity(),getString(R.string.dk_privacy_alert));
                    return;
                }
                userUpgrade();
                break;
            default:
                break;
        }
    }

    /**
     * Kept as one instance so removeCallbacks can cancel exactly the lookup queued by the previous
     * keystroke.
     */
    private Runnable myTask = new Runnable() {
        @Override
        public void run() {
            getInviterInfo();
        }
    };

    /**
     * Debounces lookups. Typing "A", "AB", "ABC", "ABCD" quickly clears the panel three times,
     * then queues one lookup. Each later edit removes it and queues again, so only the state 1000
     * ms after the last edit is queried.
     */
    @Override
    public void change(TextView view, String input) {
        boolean isError = input.length() < 4;
        if (myTask != null) {
            handler.removeCallbacks(myTask);
        }
        if (isError) {
            clearInfo();
        } else {
            handler.postDelayed(myTask, 1000);
        }
    }

    private void getInviterInfo() {
        // Reads the field when the delayed task runs, not the text passed to change, so the query
        // uses whatever is there after the pause.
        String content = getBinding().etMcode.getText().toString();
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/user/info/yqinfo"), RequestMethod.GET);
        request.add("mcode", content);
        // The path string is the key that processData, error and failed switch on, so it must
        // match those cases exactly.
        addRequest(request, "/user/info/yqinfo",false);
    }

    private void userUpgrade() {
        // Sends the field's current text. Nothing here checks that it is the same code the last
        // lookup accepted.
        String mcode = getBinding().etMcode.getText().toString();
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/user/info/register"), RequestMethod.GET);
        request.add("mcode", mcode);
        addRequest(request, "/user/info/register",true);
    }

    /**
     * Resets every inviter field and disables tvUpgrade. It runs on short input, on a lookup with
     * no data and on a failed lookup, so the button is only enabled after a successful lookup.
     */
    private void clearInfo() {
        getBinding().reaInviter.collapse();
        getBinding().ivInviter.setImageResource(0);
        getBinding().tvInviterName.setText("");
        getBinding().tvCreateTime.setText("");
        getBinding().ivShadow.setVisibility(View.INVISIBLE);
        getBinding().tvUpgrade.setEnabled(false);
    }

    @Override
    public void processData(String localPath, String json) {
        super.processData(localPath, json);
        switch (localPath) {
            case "/user/info/yqinfo":
                InviterInfoBean inviter = MyGson.getInstance().getGson().fromJson(json, new TypeToken<InviterInfoBean>() {
                }.getType());
                InviterInfoBean.Data data = inviter.getData();

                // A response without data is treated like an unknown code and resets the panel.
                if (data != null) {
                    ImageUtil.loadCircleImage(data.getAvatarUrl(), getBinding().ivInviter);
                    getBinding().tvInviterName.setText(data.getNickName());
                    getBinding().tvCreateTime.setText(getString(R.string.create_time_title, DateUtils.formatNoticeDeLine(data.getRegTime())));
                    getBinding().reaInviter.expand();
                    getBinding().ivShadow.setVisibility(View.VISIBLE);
                    getBinding().tvUpgrade.setEnabled(true);
                } else {
                    clearInfo();
                }
                break;
            case "/user/info/register":
                UpgradeBean bean = MyGson.getInstance().getGson().fromJson(json, new TypeToken<UpgradeBean>() {
                }.getType());
                UpgradeBean.Bean grade = bean.getData();
                // Acts only when the response carries a user; otherwise nothing is saved and no
                // dialog appears.
                if (grade != null && grade.getUser() != null) {
                    // Read, modify, write on the stored "login_info": only the user part is
                    // replaced and its other fields are kept.
                    UserBean userBean = SPUtil.beanFromJson("login_info", UserBean.class);
                    userBean.setUser(grade.getUser());
                    SPUtil.beanToJsonWriteShare("login_info", userBean);
                    showRegistSuccess(grade);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void error(String errorCode, String localPath, String errorMsg) {
        super.error(errorCode, localPath, errorMsg);
        // Only lookup failures reset the panel; a failed register leaves it filled so the user can
        // retry. Both kinds still get the toast below.
        if (localPath.equals("/user/info/yqinfo")) { //Mcode查询失败
            clearInfo();
        }
        DToast.toastCenter(this, errorMsg);
    }

    @Override
    public <T> void failed(int whatAbc, String url, Response<T> response) {
        super.failed(whatAbc, url, response);
        if (url.equals("/user/info/yqinfo")) { //Mcode查询失败
            clearInfo();
        }
    }

    /**
     * The close button is hidden, so the only way out is the positive button. It posts "refresh"
     * on USER_ROLE_CHANGED, then routes using the type, content, params and scheme URL from the
     * register response, then closes this screen.
     */
    private void showRegistSuccess(final UpgradeBean.Bean gradeBean) {
        new CustomDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMainContent(getString(R.string.regist_success))
                .setPositiveBtnText(getString(R.string.sure))
                .setCloseVisible(View.INVISIBLE)
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class).post("refresh");
                        RouterUtil.getInstance().toEveryWhere(getActivity(), gradeBean.getType(), gradeBean.getContent(), gradeBean.getParams(), gradeBean.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                        finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the flag is set, the main page is opened before this screen closes.
        if(GlobalConstant.isStandardLaunch){
            RouterUtil.getInstance().toMainPage();
        }
        finish();
    }
}
