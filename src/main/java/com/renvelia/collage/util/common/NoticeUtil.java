/*
 * Checks whether the app may post notifications and, if not, prompts the user once, offering a
 * shortcut to the app's system settings page. The once-only rule rests on a boolean stored in
 * SPUtil, and the dialog needs a context able to show one.
 */
package com.renvelia.collage.util.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;

import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class NoticeUtil {

    public static void checkNoticePermiss(Context context) {
        if (SPUtil.getBoolean("check_notice")) {
            return;
        }
        // The flag is stored before the check, so the prompt stays away while it is kept, even if
        // notifications remain off or the dialog is dismissed.
        SPUtil.putBoolean("check_notice",true);
        //判断通知是否打开
        boolean isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (!isOpened) {
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示").setMessage("请在“通知”中打开通知权限").setNegativeButton("取消", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.cancel();
                    // Opens this app's details page in system settings; the package name is passed
                    // as the URI's scheme-specific part.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                }
            }).create();
            dialog.show();
            // Button colors are set after show because AlertDialog creates its buttons only when
            // shown, and getButton returns null before that.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }
}
