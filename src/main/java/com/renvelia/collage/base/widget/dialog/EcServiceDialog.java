/*
 * Shows an image popup that cannot be cancelled, with two actions, and reports the tapped one
 * through a ResultCallback. The constructor inflates the layout once and starts loading codeUrl
 * into its image view. showServiceDialog wraps that root in a new kongzue CustomDialog each time.
 * onClick passes "0" for tv_home or "1" for tv_save_again, then dismisses.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.databinding.DialogEcServiceBinding;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class EcServiceDialog implements View.OnClickListener {
    private CustomDialog dialog;
    private final DialogEcServiceBinding binding;
    private final Context context;
    private ResultCallback callback;

    public EcServiceDialog(Context context, String codeUrl, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_ec_service,
                null,
                false);
        ImageUtil.loadImage(context, codeUrl, binding.ivBg);
    }

    public void showServiceDialog() {
        // A visible earlier dialog is closed before the same root view is attached to a new one.
        if (dialog != null && dialog.isShow) {
            dialog.doDismiss();
        }

        dialog = CustomDialog.build(AppManager.getInstance().wrap(context)
                , binding.getRoot()).setCancelable(false);

        binding.tvHome.setOnClickListener(this);
        binding.tvSaveAgain.setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                DLog.d();
                callback.onCallBack("0");
                break;
            case R.id.tv_save_again:
                callback.onCallBack("1");
                break;
        }

        // Runs after the switch for every click sent here, so the dialog closes once the callback
        // returns.
        if (dialog != null && dialog.isShow) {
            dialog.doDismiss();
        }
    }
}
