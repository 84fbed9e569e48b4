package com.renvelia.collage.base.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Base of the row binders used by BaseQuickAdapterImpl subclasses: one binder per bind, holding
 * the adapter, the row's holder and its item.
 */
public class BaseViewHolderImpl<K extends BaseViewHolder, T> {

    protected Context context;
    protected BaseQuickAdapterImpl adapter;
    protected K holder;
    protected T item;

    public BaseViewHolderImpl(Context context, BaseQuickAdapterImpl adapter, K holder, T item) {
        this.context = context;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
