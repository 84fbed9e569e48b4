/*
 * Abstract typed binding for the goods_activity_common_goods_list layout. It holds final
 * references to the header, the load-error view, the recycler view and the refresh layout, all set
 * once by the constructor. Its static inflate and bind overloads all end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id. Overloads without a
 * component use DataBindingUtil's default one. The Impl subclass fills in the views from the
 * mapped bindings array.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsActivityCommonGoodsListBinding extends ViewDataBinding {
    @NonNull

    public final MyHeader header;
    /**
     * Typed only as View, so callers must cast it if they need a particular subtype.
     */
    @NonNull

    public final View includeLoadError;
    @NonNull

    public final CommonRecyclerView recyclerView;
    @NonNull

    public final SmartRefreshLayout refreshLayout;
    /**
     * Fields are set once here and are final, so they stay tied to this inflated hierarchy.
     */
    protected GoodsActivityCommonGoodsListBinding(DataBindingComponent _bindingComponent, View _root,
                                                  int _localFieldCount, MyHeader header, View includeLoadError, CommonRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the framework creates the binding class generated for this layout
        // id.
        return (GoodsActivityCommonGoodsListBinding)DataBindingUtil.<GoodsActivityCommonGoodsListBinding>inflate(inflater, R.layout.goods_activity_common_goods_list,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsActivityCommonGoodsListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false means the caller must add the returned root to a
        // parent.
        return (GoodsActivityCommonGoodsListBinding)DataBindingUtil.<GoodsActivityCommonGoodsListBinding>inflate(inflater, R.layout.goods_activity_common_goods_list,
                null, false, bindingComponent);
    }

    /**
     * For a view inflated earlier, uses the default component.
     */
    public static GoodsActivityCommonGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsActivityCommonGoodsListBinding bind(@NonNull View view,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets bind check that the view belongs to this layout.
        return (GoodsActivityCommonGoodsListBinding)bind(bindingComponent, view, R.layout.goods_activity_common_goods_list);
    }
}
