/*
 * Keeps at most one loading dialog in a static field and replaces it on each request.
 * showSimpleWait first dismisses any current dialog, then builds a new one from the wait layout
 * with the message bound into it and shows it. Both methods are synchronized on the class, so a
 * show and a dismiss from different threads cannot interleave. Failures in either method are
 * printed rather than thrown.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.util.dialog.ext.CustomDialogExt;
import com.renvelia.libmvvmframe.base.AppManager;

/**
 * 加载提示框
 */
public class WaitDialogV2 {

    /**
     * Group name handed to CustomDialogExt.build with every wait dialog.
     */
    private static final String GROUP_NAME = "net_dialog_wait";

    /**
     * Still refers to the last dialog after it is dismissed, so dismiss() may call doDismiss on
     * one already closed.
     */
    private static CustomDialogExt customDialog;

    public static synchronized void showSimpleWait(Context context, final String message) {
        try {
            dismiss();
            customDialog = CustomDialogExt.build(AppManager.getInstance()
                                                         .wrap(context), GROUP_NAME, R.layout.dialog_wait, new CustomDialogExt.OnBindView() {
                @Override
                public void onBind(CustomDialogExt dialog, View view) {
                    // Runs when the layout is bound, filling tvWaitMessage with the message
                    // captured from the caller.
                    TextView msg = view.findViewById(R.id.tvWaitMessage);
                    msg.setText(message);
                }
            }).setCancelable(true);
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void dismiss() {
        try {
            if (null != customDialog) {
                customDialog.doDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
