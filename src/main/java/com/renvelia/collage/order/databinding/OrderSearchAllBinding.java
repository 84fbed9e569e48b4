/*
 * Exposes the views of the order_search_all layout as public final fields: the search bar, the
 * rule panel with its text and image grid, the result panel with its list, the header, and an
 * error view. Callers get an instance in one of two ways. Each inflate overload leads to
 * DataBindingUtil.inflate with R.layout.order_search_all, using the default component when none is
 * passed. Alternatively, bind works on a root that is already inflated. Either way, the concrete
 * subclass looks up the views and passes them to the protected constructor.
 */
package com.renvelia.collage.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.CommonRecycleGridView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Binding for order_search_all (OrderSearchAcitivity): search bar, the search rules with their
 * example images, and the result list (list_order, found by id).
 */
public abstract class OrderSearchAllBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final CommonRecycleGridView gvRule;

    @NonNull
    public final MyHeader header;

    @NonNull
    public final View includeLoadError;

    @NonNull
    public final LinearLayout linerOrder;

    @NonNull
    public final LinearLayout linerRule;

    @NonNull
    public final CommonRecyclerView listOrder;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSearch;

    /**
     * The nine views must be given in this order, which the subclass matches to slots 1 to 9 of
     * its bindings array. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected OrderSearchAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , CommonRecycleGridView gvRule
        , MyHeader header
        , View includeLoadError
        , LinearLayout linerOrder
        , LinearLayout linerRule
        , CommonRecyclerView listOrder
        , TextView tvRule
        , TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.gvRule = gvRule;
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.linerOrder = linerOrder;
        this.linerRule = linerRule;
        this.listOrder = listOrder;
        this.tvRule = tvRule;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return (OrderSearchAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_search_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent here, so the caller must add getRoot() to a container or pass it to
        // setContentView.
        return (OrderSearchAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_search_all, null, false, bindingComponent);
    }

    public static OrderSearchAllBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads fall back to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSearchAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated order_search_all layout.
        return (OrderSearchAllBinding)bind(bindingComponent, view, R.layout.order_search_all);
    }
}
