package com.renvelia.collage.util.common;

import android.content.Context;
import android.widget.TextView;

import com.renvelia.collage.util.helper.TimeCount;

/**
 * 验证码倒计时：the same 60-second countdown on the send-code button as
 * {@link TimeCount}; schedule it with Timer.schedule(task, 0, 1000).
 */
public class CodeTimeCount extends TimeCount {

    public CodeTimeCount(Context context, TextView codeButton) {
        super(context, codeButton);
    }
}
