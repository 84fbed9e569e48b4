/*
 * Counts a verification-code button down from 60 as a TimerTask. Each run lowers the count on the
 * timer's thread and sends the new value to a Handler. On the handler's thread the Handler shows
 * the number and disables the button, and at 0 restores the hint text and re-enables it. The
 * Handler holds the task only weakly, and scheduling the task is left to the caller.
 */
package com.renvelia.collage.util.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.renvelia.collage.R;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public class TimeCount extends TimerTask {

    /**
     * Created with the constructing thread's Looper, so the object must be constructed on a thread
     * that has one, such as the main thread.
     */
    private final MyHandler myHandler = new MyHandler(this);
    private int count = 60;
    private final TextView codeButton;
    private final Context context;

    public TimeCount(Context context, TextView codeButton) {
        this.context = context;
        this.codeButton = codeButton;
    }

    /**
     * msg.what carries the remaining count, so 0 means the countdown has ended.
     */
    private void resetStatus(Message msg) {
        codeButton.setText(String.valueOf(msg.what));
        codeButton.setEnabled(false);
        if (msg.what == 0) {
            //重置状态
            codeButton.setText(context.getString(R.string.vcode_get_hint));
            codeButton.setEnabled(true);
        }
    }

    @Override
    public void run() {
        // Once count reaches 0, further runs post nothing, though the task may still be scheduled.
        if (count > 0) {
            count--;
            myHandler.sendEmptyMessage(count);
        }
    }

    /**
     * Only resets the button text and enabled state. The count and the task's schedule are left as
     * they are.
     */
    public void cancle() {
        codeButton.setText("获取验证码");
        codeButton.setEnabled(true);
    }

    private static class MyHandler extends Handler {

        private final WeakReference<TimeCount> weakReference;

        MyHandler(TimeCount timeCount) {
            weakReference = new WeakReference<>(timeCount);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops the message if the task has already been garbage-collected.
            if (weakReference.get() == null) {
                return;
            }
            weakReference.get().resetStatus(msg);
        }
    }
}
