package com.renvelia.collage.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base of the app's multi-type BRVAH adapters: keeps the context from construction (so holders
 * can be built with mContext) and gives convert an empty default that subclasses extend.
 */
public class BaseQuickAdapterImpl<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseQuickAdapterImpl(Context context, List<T> data) {
        super(data);
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(K helper, T item) {
    }
}
