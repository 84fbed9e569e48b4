/*
 * Watches the system clipboard and, when it finds new copied text that passes its checks, shows a
 * dialog offering to search that text on one of two shopping platforms.
 * registerClipChangedListener stores the context, re-attaches this object to the clipboard
 * manager, and checks the current clip at once. onPrimaryClipChanged checks each later change and
 * also skips when the app is marked as in front. Both paths skip clips labelled "dk_app_copy" and
 * hand the first item's text to hadChanged. hadChanged applies length, page and repeat checks,
 * then posts the dialog on the main thread. The context and searchDialog fields are the state
 * these paths share.
 */
package com.renvelia.collage.util.helper;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.util.dialog.ext.CustomDialogExt;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * 监听系统剪切板
 */

public class ClipboardUtil implements ClipboardManager.OnPrimaryClipChangedListener {

    /**
     * Set by registerClipChangedListener. While it is null, or not an AppCompatActivity,
     * hadChanged never shows a dialog.
     */
    private Context context;
    /**
     * Group name passed to CustomDialogExt.build for every dialog this class shows.
     */
    private static final String GROUP_NAME = "clip_dialog_self";
    /**
     * The dialog currently on screen, if any. It is replaced each time a new dialog is shown.
     */
    private CustomDialogExt searchDialog;
    /**
     * Taken from the application at construction. It stays null if the application was not ready
     * then, and onPrimaryClipChanged retries the lookup.
     */
    private ClipboardManager manager;

    public static ClipboardUtil getInstance(){
        return InnerClass.instance;
    }

    public ClipboardUtil() {
        if (BaseApplication.getInstance() == null) {
            return;
        }
        manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onPrimaryClipChanged() {

        try {
            if (manager == null) {
                if (BaseApplication.getInstance() == null) {
                    return;
                }
                manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            }

            // Stops quietly when there is no clip, or the clip has no items, so getItemAt(0) below
            // cannot run on an empty clip.
            if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip() == null ||
                    manager.getPrimaryClip().getItemCount() <= 0) {
                return;
            }

            // Only the first item of the clip is considered. Any other items are ignored.
            ClipData.Item item = manager.getPrimaryClip().getItemAt(0);
            ClipDescription clipDescription = manager.getPrimaryClipDescription();
            if (clipDescription == null) {
                DLog.d("clipDescription == null，不弹窗");
                return;
            }
            CharSequence clipLabel = clipDescription.getLabel();
            if (clipLabel != null && !NullUtil.isNull(clipLabel.toString())) {
                // Clips whose label is exactly "dk_app_copy" never lead to a dialog.
                if ("dk_app_copy".equals(clipLabel.toString())) {
                    DLog.d("本app复制的内容不监听，不弹窗");
                    return;
                }
            }
            // This check exists only on the change path. registerClipChangedListener does not
            // consult GlobalConstant.isFront.
            if (GlobalConstant.isFront) {
                DLog.d("本app在前台，不弹窗");
                return;
            }
            if (item == null) {
                DLog.d("item == null，不弹窗");
                return;
            }
            CharSequence charSequence = item.getText();
            // A clip item with no text, such as one holding only a URI or intent, is dropped
            // without a log line.
            if (charSequence != null) {
                String clipboardText = charSequence.toString();
                DLog.d("粘贴板第一个文本：" + clipboardText);
                this.hadChanged(clipboardText);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies its checks in order and returns at the first one that fails. The text must be at
     * least 10 characters long, the current fragment index must be 0, the text must differ from
     * the one last shown, and the context must be an AppCompatActivity.
     */
    private void hadChanged(String content) {
        DLog.d("hadChanged text = " + content);
        // For example, a 9-character string is rejected and a 10-character one continues.
        if (content.length() < 10) {
            DLog.d("小于10个字，不弹窗");
            return;
        }
        if (GlobalConstant.currentFragmentIndex != 0) {
            DLog.d("不在HomeFragment，不弹窗");
            return;
        }
        // Compares against the text saved by the last dialog, so copying the same text again does
        // not bring the dialog back.
        String lastCache = SPUtil.getString("sp_last_clipboard_text");
        if (lastCache.equals(content)) {
            DLog.d("和上次一样，不弹窗");
            return;
        }

        if (context != null && context instanceof AppCompatActivity) {
            DLog.d("符合所有条件，弹窗");
            // Posting to the main looper puts the dialog work on the UI thread whatever thread
            // called this method. The 500 ms delay is applied before anything is shown.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The text is saved only once the dialog is about to show, so text that failed
                    // a check is not remembered as shown.
                    SPUtil.putString("sp_last_clipboard_text", content);
                    // An open older dialog is dismissed first, so at most one of these dialogs is
                    // on screen.
                    if (searchDialog != null && searchDialog.isShow) {
                        searchDialog.doDismiss();
                        searchDialog = null;
                    }

                    searchDialog = CustomDialogExt.build(AppManager.getInstance().wrap(context), GROUP_NAME, R.layout.dialog_layout_clipboard_search, new CustomDialogExt.OnBindView() {
                        @Override
                        public void onBind(CustomDialogExt dialog, View rootView) {
                            TextView tvContent = rootView.findViewById(R.id.tvContent);
                            tvContent.setText(content);

                            View tvPdd = rootView.findViewById(R.id.tvPdd);
                            View tvTaobao = rootView.findViewById(R.id.tvTaobao);
                            View ivClose = rootView.findViewById(R.id.ivClose);

                            // Both buttons send the same event; each opens the search on its own
                            // platform.
                            tvPdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search), "立即搜索");
                                    // The first button passes the number 2 as the platform. The
                                    // second button passes GoodsPlatform.TB.
                                    RouterUtil.getInstance().toGoodsSearchActivity(content, 2);

                                    if (searchDialog != null && searchDialog.isShow) {
                                        searchDialog.doDismiss();
                                    }
                                }
                            });

                            tvTaobao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search), "立即搜索");
                                    RouterUtil.getInstance().toGoodsSearchActivity(content, GoodsPlatform.TB);

                                    if (searchDialog != null && searchDialog.isShow) {
                                        searchDialog.doDismiss();
                                    }
                                }
                            });

                            ivClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (searchDialog != null && searchDialog.isShow) {
                                        searchDialog.doDismiss();
                                    }
                                }
                            });

                        }
                    });
                    // Back and outside taps do not close the dialog. Only the two search buttons
                    // and the close icon dismiss it.
                    searchDialog.setCancelable(false);
                    searchDialog.show();

                    // This event is sent once per dialog shown, with no second argument, unlike
                    // the button events.
                    AnalysisUtil.getInstance().send(context.getString(R.string.dialog_search));
                }
            }, 500);
        } else {
            DLog.d("context非法，不弹窗");
        }
    }


    /**
     * 注册检测系统粘贴板内容变化
     *
     * @param context The app Context
     */
    public void registerClipChangedListener(Context context) {
        // Stored before the null check, so passing null clears the saved context and blocks later
        // dialogs.
        this.context = context;
        if (context == null) {
            return;
        }
        DLog.d("注册粘贴板监听 registerClipChangedListener");

        // Removing before adding keeps repeated registration from attaching this listener twice.
        // If the field is still null, nothing is attached here.
        if (manager != null) {
            manager.removePrimaryClipChangedListener(this);
            manager.addPrimaryClipChangedListener(this);
        }

        // This local variable shadows the field. It comes from the given context and is used only
        // for the immediate check below.
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }

        // Checks the clip that is already present at registration time. This path skips the
        // app-in-front check that onPrimaryClipChanged makes.
        ClipData data = manager.getPrimaryClip();
        if (data == null) {
            DLog.d("data == null，不弹窗");
            return;
        }

        ClipDescription clipDescription = data.getDescription();
        if (clipDescription == null) {
            DLog.d("clipDescription == null，不弹窗");
            return;
        }
        CharSequence clipLabel = clipDescription.getLabel();
        if (clipLabel != null && !NullUtil.isNull(clipLabel.toString())) {
            if ("dk_app_copy".equals(clipLabel.toString())) {
                DLog.d("本app复制的内容不监听，不弹窗");
                return;
            }
        }

        ClipData.Item item = data.getItemAt(0);
        if (item != null && item.getText() != null) {
            this.hadChanged(item.getText().toString());
        } else {
            DLog.d("item == null，不弹窗");
        }
    }

    /*
     * 移除监听
     */
    public void removeListener() {
        // Detaches only from the field manager. The stored context and any open dialog are left as
        // they are.
        if (manager != null) {
            manager.removePrimaryClipChangedListener(this);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private static class InnerClass{
        private static ClipboardUtil instance = new ClipboardUtil();
    }
}
