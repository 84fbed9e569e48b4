package com.renvelia.collage.widget.we;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.renvelia.collage.widget.ShareInviteCover;

/**
 * Cover-flow list (centre item largest, on top of its neighbours); the same gallery as
 * ShareInviteCover.
 */
public class RecyclerCoverFlow extends ShareInviteCover {

    public RecyclerCoverFlow(Context context) {
        super(context);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
