/* Stand-in for BarrageView (not served by Maven Central): the adapter that makes a view of each item
   added and puts it into its barrage view at once (the items do not fly across). */
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

public abstract class BarrageAdapter<T extends DataSource> {
    private final Context context;
    private BarrageView barrageView;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.context = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    public abstract int getItemLayout(T t);

    public void setBarrageView(BarrageView barrageView) {
        this.barrageView = barrageView;
    }

    public void add(T data) {
        View root = LayoutInflater.from(context).inflate(getItemLayout(data), barrageView, false);
        onCreateViewHolder(root, data.getType()).onBind(data);
        barrageView.addView(root);
    }

    public abstract static class BarrageViewHolder<T> {
        public BarrageViewHolder(View itemView) {
        }

        protected abstract void onBind(T data);
    }
}
