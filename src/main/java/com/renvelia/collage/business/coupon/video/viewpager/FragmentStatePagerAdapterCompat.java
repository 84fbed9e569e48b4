/*
 * Adapts fragments to a ViewPager and keeps each page's state keyed by getItemId rather than by
 * position, so pages that move keep their fragment and saved state. Between startUpdate and
 * finishUpdate, instantiateItem and destroyItem put their adds and removes into one shared
 * transaction, and finishUpdate commits it. When a page is destroyed, its fragment state is saved,
 * and it is handed back when the same id is instantiated again. setPrimaryItem shows the menu and
 * visibility hint only for the current page. saveState and restoreState carry both maps across
 * recreation in a Bundle with "s"- and "f"-prefixed keys.
 */
package com.renvelia.collage.business.coupon.video.viewpager;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses supply getItem, and must override getItemId when items can change position, or state
 * will follow positions instead of items.
 */
public abstract class FragmentStatePagerAdapterCompat extends PagerAdapter {
    private static final String TAG = FragmentStatePagerAdapterCompat.class.getSimpleName();
    private static final boolean DEBUG = false;

    private final FragmentManager mFragmentManager;

    /**
     * The pending transaction for the current update pass; null when nothing is queued.
     */
    private FragmentTransaction mCurTransaction = null;

    /**
     * Saved state of destroyed pages by item id; an entry can be null when the fragment was not
     * added at destroy time.
     */
    private SparseArray<Fragment.SavedState> mSavedState = new SparseArray<Fragment.SavedState>();
    /**
     * Live fragments by item id; an id is present only between instantiateItem and destroyItem.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<Fragment>();
    private Fragment mCurrentPrimaryItem = null;

    public FragmentStatePagerAdapterCompat(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    /**
     * Return a unique identifier for the item at the given position.
     * <p>The default implementation returns the given position.
     * Subclasses should override this method if the positions of items can change.</p>
     *
     * @param position Position within this adapter
     * @return Unique identifier for the item at position
     */
    public int getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added into the container by its view id, so a container without an id
        // cannot host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The lookup uses the item id, so a page that moved to a new position reuses its existing
        // fragment.
        int itemId = getItemId(position);
        Fragment fragment = mFragments.get(itemId);
        // If we already have this item instantiated, there is nothing to do. This can happen
        // when we are restoring the entire pager from its saved state, where the fragment manager
        // has already taken care of restoring the fragments we previously had instantiated.
        if (fragment != null) {
            return fragment;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        fragment = getItem(position);
        Fragment.SavedState savedState = mSavedState.get(itemId);
        if (savedState != null) {
            // Must run before the fragment is added; Android rejects setInitialSavedState on a
            // fragment that is already active.
            fragment.setInitialSavedState(savedState);
        }
        // New pages start hidden, and setPrimaryItem turns these flags on for the current page
        // only.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mFragments.put(itemId, fragment);
        mCurTransaction.add(container.getId(), fragment);

        return fragment;
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // SparseArray.indexOfValue compares by reference, so only the exact tracked instance is
        // found; an untracked fragment is still removed, but no state is saved for it.
        int index = mFragments.indexOfValue(fragment);
        if (index >= 0) {
            int itemId = mFragments.keyAt(index);
            // saveFragmentInstanceState needs an added fragment, so null is stored otherwise, and
            // saveState later skips null entries.
            mSavedState.put(itemId, fragment.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
            mFragments.remove(itemId);
        }
        mCurTransaction.remove(fragment);
    }

    @SuppressWarnings({"ReferenceEquality", "deprecation"})
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Repeated calls for the same page do nothing, so the flags change only when the current
        // page changes.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the queued adds and removes at once rather than posting them, and does not
            // throw when the host has already saved its state.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // The Bundle is created only when there is something to store, so the method returns null
        // when both maps hold nothing.
        if (mSavedState.size() > 0) {
            state = new Bundle();
            for (int i = 0; i < mSavedState.size(); i++) {
                int itemId = mSavedState.keyAt(i);
                Fragment.SavedState fss = mSavedState.get(itemId);
                if (fss != null) {
                    // For item id 7, saved state goes under "s7" and a live fragment goes under
                    // "f7".
                    state.putParcelable("s" + itemId, fss);
                }
            }
        }
        for (int i = 0; i < mFragments.size(); i++) {
            int itemId = mFragments.keyAt(i);
            Fragment fragment = mFragments.get(itemId);
            if (fragment != null && fragment.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + itemId;
                mFragmentManager.putFragment(state, key, fragment);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            // The class loader lets Fragment.SavedState be unparcelled from the bundle.
            bundle.setClassLoader(loader);
            // Both maps are rebuilt only from the bundle, so nothing from before the restore
            // survives.
            mSavedState.clear();
            mFragments.clear();
            Iterable<String> keys = bundle.keySet();
            for (String key: keys) {
                if (key.startsWith("f")) {
                    // substring(1) drops the prefix, so "f7" gives 7; any other key that starts
                    // with "f" or "s" and has a non-numeric rest throws NumberFormatException.
                    int itemId = Integer.parseInt(key.substring(1));
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        // Restored fragments stay hidden until setPrimaryItem picks the current
                        // one.
                        f.setMenuVisibility(false);
                        mFragments.put(itemId, f);
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                } else if (key.startsWith("s")) {
                    int itemId = Integer.parseInt(key.substring(1));
                    Parcelable parcelable = bundle.getParcelable(key);
                    // The instanceof check also drops a missing or null value, so no null entry is
                    // restored.
                    if (parcelable instanceof Fragment.SavedState) {
                        Fragment.SavedState fss = (Fragment.SavedState) parcelable;
                        mSavedState.put(itemId, fss);
                    }
                }
            }
        }
    }
}
