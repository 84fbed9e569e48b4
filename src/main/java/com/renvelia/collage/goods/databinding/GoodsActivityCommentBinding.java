/*
 * Abstract typed binding for the goods_activity_comment layout. It exposes the included
 * refresh/recycler binding and the header view. Its static inflate and bind overloads hand the
 * work to DataBindingUtil or ViewDataBinding.bind, passing the default component when none is
 * given. The object that comes back is built by the Impl subclass.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsActivityCommentBinding extends ViewDataBinding {
    /**
     * Child binding for the included common_refresh_recyclerview layout, not a plain view.
     */
    @NonNull

    public final CommonRefreshRecyclerviewBinding container;
    @NonNull

    public final MyHeader header;
    /**
     * setContainedBinding registers the included binding as a child of this one, so the data
     * binding framework treats it as part of this binding when rebinding.
     */
    protected GoodsActivityCommentBinding(DataBindingComponent _bindingComponent, View _root,
                                          int _localFieldCount, CommonRefreshRecyclerviewBinding container, MyHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        setContainedBinding(this.container);
        this.header = header;
    }

    /**
     * Same as the four-argument overload, using DataBindingUtil's default component.
     */
    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Fixes the layout to goods_activity_comment. The cast holds because the framework builds
        // the binding class that matches that layout id.
        return (GoodsActivityCommentBinding)DataBindingUtil.<GoodsActivityCommentBinding>inflate(inflater, R.layout.goods_activity_comment,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching it. The caller must add the root view itself.
     */
    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityCommentBinding)DataBindingUtil.<GoodsActivityCommentBinding>inflate(inflater, R.layout.goods_activity_comment,
                null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static GoodsActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsActivityCommentBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed along so that bind can check the view came from
        // goods_activity_comment.
        return (GoodsActivityCommentBinding)bind(bindingComponent, view, R.layout.goods_activity_comment);
    }
}
