/*
 * Shows a popup that cannot be cancelled, where the user enters a contact ID and sends it to the
 * server. The field is prefilled from stored user info. showContactDialog wraps the single binding
 * inflated in the constructor in a new kongzue CustomDialog and routes both buttons to this
 * object's onClick. On success, a GET to /user/info/wechat is followed by writing the new value
 * into the cached login bean in shared preferences, closing the dialog and showing a toast. The
 * binding is reused across shows, so the field keeps the last typed text unless a non-empty stored
 * value replaces it.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.databinding.DialogContactSetBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 微信联系方式dialog
 */
public class ContactDialog implements View.OnClickListener {
    /**
     * Replaced on every showContactDialog call and null before the first one, which is why each
     * dismiss checks it first.
     */
    private CustomDialog dialog;
    /**
     * Inflated once with no parent, so the same view tree is handed to every new dialog.
     */
    private final DialogContactSetBinding binding;
    private final Context context;

    public ContactDialog(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_contact_set,
                null,
                false);
    }

    public void showContactDialog() {
        // A still-visible earlier dialog is closed before the same root view is given to a new
        // one.
        if (dialog != null && dialog.isShow) {
            dialog.doDismiss();
        }

        // setCancelable(false) leaves the close icon and a successful submit as the ways this
        // class closes the dialog.
        dialog = CustomDialog.build(AppManager.getInstance().wrap(context)
                , binding.getRoot()).setCancelable(false);

        UserInfoUtil.getUserParam("user_mobile");
        String wxId = UserInfoUtil.getUserParam("user_wxId");
        // Only a non-empty stored value replaces the field text, and the cursor then moves to its
        // end: a stored "abc" puts the selection at 3.
        if (!TextUtils.isEmpty(wxId)) {
            binding.etWxID.setText(wxId);
            binding.etWxID.setSelection(wxId.length());
        }

        // Both listeners are this object, which tells the views apart by id in onClick.
        binding.ivClose.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (dialog != null && dialog.isShow) {
                    dialog.doDismiss();
                }
                break;
            case R.id.tv_sure:
                final String weixin = binding.etWxID.getText().toString();
                // Empty input shows the hint string as a centred toast and sends no request.
                if (TextUtils.isEmpty(weixin)) {
                    DToast.toastCenter(context, context.getString(R.string.wxId_hint));
                } else {
                    // The typed value goes out as the weixin parameter of a GET, and the path is
                    // also passed to addRequest as its second argument.
                    Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/info/wechat", RequestMethod.GET);
                    request.add("weixin", weixin);

                    AppApi.getInstance().addRequest(context, request, "/user/info/wechat", new HttpListener<String>() {
                        @Override
                        public void onSucceed(String data, String msg) {
                            // The cached login bean is read, its nested user gets the new value,
                            // and the bean is written back so later reads of login_info see it
                            // without another request.
                            UserBean userBean = SPUtil.beanFromJson("login_info", UserBean.class);
                            userBean.getUser().setWeixin(weixin);
                            SPUtil.beanToJsonWriteShare("login_info", userBean);// 将登陆的完整信息存储到sp
                            // The dialog closes only after the stored bean is updated.
                            if (dialog != null && dialog.isShow) {
                                dialog.doDismiss();
                            }
                            DToast.toastCenter(context, "联系方式设置成功");
                        }

                        @Override
                        public void onFailed(int status, Response<String> response) {
                        }

                        @Override
                        public void onError(String status, String message) {
                            // The message from the request layer is shown as is, while onFailed
                            // shows nothing.
                            DToast.toastCenter(context, message);
                        }
                    }, true);
                }
                break;
        }
    }
}
