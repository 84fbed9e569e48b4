package com.renvelia.collage.base.callback;

/**
 * Tab selection of the app's tab layouts.
 */
public interface TabSelected {
    void onTabSelected(int position);
}
