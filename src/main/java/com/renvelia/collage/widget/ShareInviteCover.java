package com.renvelia.collage.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renvelia.collage.util.view.ShareInviteLayoutManger;

/**
 * Cover-flow gallery of invite posters: a horizontal RecyclerView laid out by
 * ShareInviteLayoutManger (centre item largest, neighbours smaller and under it), snapping to the
 * nearest item and reporting the selected position.
 */
public class ShareInviteCover extends RecyclerView {

    private final ShareInviteLayoutManger layoutManager;

    public ShareInviteCover(Context context) {
        this(context, null);
    }

    public ShareInviteCover(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareInviteCover(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new ShareInviteLayoutManger();
        setLayoutManager(layoutManager);
        // the centre item is drawn last so that it covers its neighbours
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnItemSelectedListener(ShareInviteLayoutManger.OnSelected listener) {
        layoutManager.setOnSelectedListener(listener);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int center = layoutManager.getCenterPosition() - layoutManager.getFirstVisiblePosition();
        if (center < 0) {
            center = 0;
        } else if (center > childCount - 1) {
            center = childCount - 1;
        }
        // children left of the centre in order, then those right of it from the far end, centre last
        if (i == center) {
            return childCount - 1;
        } else if (i > center) {
            return center + childCount - 1 - i;
        } else {
            return i;
        }
    }
}
