/*
 * Gives typed access to the pager_bill_board layout through two public views, a ViewPager and a
 * TabLayout, which the concrete subclass supplies from the mapped tree. The inflate overloads go
 * through DataBindingUtil with this layout id, and the bind overloads wrap a view that was already
 * inflated. Overloads without a component use DataBindingUtil's default one, so every path ends at
 * the same two calls.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvelia.collage.R;

/**
 * Binding for pager_bill_board (BillBoardPager): ranking tabs over their pager.
 */
public abstract class PagerBillBoardBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from mapping slot 1; it holds whatever view carried the
     * home_pager id when the tree was mapped.
     */
    @NonNull
    public final ViewPager homePager;

    /**
     * Set from slot 2, the view with the my_tab id.
     */
    @NonNull
    public final TabLayout myTab;

    /**
     * The two views come after the field count in the order the subclass passes bindings[1] and
     * bindings[2]; swapping them there would not compile, because the types differ.
     */
    protected PagerBillBoardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager homePager
        , TabLayout myTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePager = homePager;
        this.myTab = myTab;
    }

    @NonNull
    public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that a globally registered component takes part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps this layout id to its registered binding
        // class.
        return (PagerBillBoardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_bill_board, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached and drops the layout
        // params from its XML; the caller adds it to a parent.
        return (PagerBillBoardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pager_bill_board, null, false, bindingComponent);
    }

    public static PagerBillBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PagerBillBoardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated pager_bill_board layout.
        return (PagerBillBoardBinding)bind(bindingComponent, view, R.layout.pager_bill_board);
    }
}
