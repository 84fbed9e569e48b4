/*
 * Wraps one CommonRecyclerView that fills the frame. It is created in the constructor, so it
 * exists before any caller asks for it. getCommonRecyclerView exposes it for setup, and setAdapter
 * forwards straight to it.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container holding the page's CommonRecyclerView (reached through getCommonRecyclerView()).
 */
public class LoadRecyclerView extends FrameLayout {

    private final CommonRecyclerView recyclerView;

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new CommonRecyclerView(context);
        // MATCH_PARENT in both directions, so the list takes the whole container.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonRecyclerView getCommonRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
