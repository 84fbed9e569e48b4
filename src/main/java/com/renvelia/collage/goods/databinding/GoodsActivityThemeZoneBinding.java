/*
 * Gives typed access to the four views of goods_activity_theme_zone: a custom header, an included
 * load-error view, a recycler list and a SmartRefreshLayout. The inflate and bind factories route
 * through DataBindingUtil with that layout id and cast the result to this type. A concrete
 * subclass fills the fields through the protected constructor, and no binding variables are
 * declared.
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

public abstract class GoodsActivityThemeZoneBinding extends ViewDataBinding {
    @NonNull
    public final MyHeader header;
    /**
     * Typed only as View, so callers must cast it to reach anything beyond View methods.
     */
    @NonNull
    public final View includeLoadError;
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Arguments follow the field order header, includeLoadError, recyclerView, refreshLayout, and
     * a subclass must keep that order.
     */
    protected GoodsActivityThemeZoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MyHeader header, View includeLoadError, CommonRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, using the given component, which may be null.
     */
    @NonNull
    public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityThemeZoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_theme_zone, null, false, bindingComponent);
    }
    @NonNull
    public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, the inflater applies its layout params, and attachToRoot controls whether the
     * root is added to it.
     */
    @NonNull
    public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityThemeZoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_theme_zone, root, attachToRoot, bindingComponent);
    }
    public static GoodsActivityThemeZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from goods_activity_theme_zone. The layout id is passed so the base
     * class can produce the matching binding.
     */
    public static GoodsActivityThemeZoneBinding bind(@NonNull View view,@Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityThemeZoneBinding)bind(bindingComponent, view, R.layout.goods_activity_theme_zone);
    }
}
