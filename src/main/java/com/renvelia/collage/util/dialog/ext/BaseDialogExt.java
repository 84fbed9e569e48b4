package com.renvelia.collage.util.dialog.ext;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the grouped dialogs: every dialog that is showing is kept with its group name, so all
 * dialogs of one group can be closed at once with {@link #unload(String)}.
 */
public abstract class BaseDialogExt {

    /**
     * Dialogs currently showing.
     */
    protected static final List<BaseDialogExt> dialogList = new ArrayList<>();

    protected AppCompatActivity context;
    protected String group;

    public boolean isShow;

    /**
     * Dismisses every showing dialog of the given group.
     */
    public static void unload(String group) {
        List<BaseDialogExt> dialogs;
        synchronized (dialogList) {
            dialogs = new ArrayList<>(dialogList);
        }
        for (BaseDialogExt dialog : dialogs) {
            if (TextUtils.equals(group, dialog.group)) {
                dialog.doDismiss();
                synchronized (dialogList) {
                    dialogList.remove(dialog);
                }
            }
        }
    }

    protected void onShown() {
        isShow = true;
        synchronized (dialogList) {
            if (!dialogList.contains(this)) {
                dialogList.add(this);
            }
        }
    }

    protected void onDismissed() {
        isShow = false;
        synchronized (dialogList) {
            dialogList.remove(this);
        }
    }

    public abstract void show();

    public abstract void doDismiss();
}
