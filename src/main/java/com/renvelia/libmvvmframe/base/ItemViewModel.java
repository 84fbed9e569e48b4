/*
 * Gives each list item model a reference to its owning page ViewModel, set once at construction.
 */
package com.renvelia.libmvvmframe.base;

import android.support.annotation.NonNull;

/**
 * 用于RecyclerView、ListView中Item样式ViewModel
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
