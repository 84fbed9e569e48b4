/*
 * Each setter finds its child view through getView, applies one change and returns the holder, so
 * calls can be chained, for example holder.setText(a, x).setVisibility(b, View.GONE). Image
 * setters hand loading to ImageUtil, and colour lookups use the context passed in at construction.
 */
package com.renvelia.collage.base.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;

/**
 * Row holder of CommonAdapter: looks views up once by id and offers setters for the usual bindings.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to child view, filled lazily and kept for the life of the holder, so each
     * id is searched in the row only once.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * The cast is unchecked, so asking for the wrong type, such as a TextView for an ImageView id,
     * fails with ClassCastException where the result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A null result for an unknown id is cached too, but the next call sees null again and
            // searches once more.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseRecyclerHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Strike-through text, e.g. an old price.
     */
    public BaseRecyclerHolder setTextWithFlag(int viewId, String text) {
        TextView tv = getView(viewId);
        CommonUtil.getInstance().setTextWithFlag(tv, text);
        return this;
    }

    /**
     * Sets the text colour from a colour resource.
     */
    public BaseRecyclerHolder setTvColor(int viewId, int colorResId) {
        TextView tv = getView(viewId);
        // colorResId must be a colour resource id, not a colour value; it is resolved against the
        // holder's context.
        tv.setTextColor(ContextCompat.getColor(context, colorResId));
        return this;
    }

    public BaseRecyclerHolder setImageResource(int viewId, int drawableId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(drawableId);
        return this;
    }

    public BaseRecyclerHolder setImageByUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        ImageUtil.loadImage(context, url, iv);
        return this;
    }

    /**
     * Image with rounded corners.
     */
    public BaseRecyclerHolder setRoundImageByUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        ImageUtil.loadRoundImage(context, url, iv);
        return this;
    }

    public BaseRecyclerHolder setCircleImageByUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        // Unlike the other image setters, this one passes no context to ImageUtil.
        ImageUtil.loadCircleImage(url, iv);
        return this;
    }

    public BaseRecyclerHolder setBackGroundeResource(int viewId, int drawableId) {
        getView(viewId).setBackgroundResource(drawableId);
        return this;
    }

    public BaseRecyclerHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseRecyclerHolder setCbStatus(int viewId, boolean checked) {
        CheckBox cb = getView(viewId);
        cb.setChecked(checked);
        return this;
    }

    public BaseRecyclerHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public BaseRecyclerHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
