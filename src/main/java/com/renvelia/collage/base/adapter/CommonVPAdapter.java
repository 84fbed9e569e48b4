package com.renvelia.collage.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of fragment pages with their tab titles (same index).
 * A page without a title gets an empty one.
 */
public class CommonVPAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    private final List<String> titles;
    private final List<T> pages;

    public CommonVPAdapter(FragmentManager fm, List<String> titles, List<T> pages) {
        super(fm);
        this.titles = titles;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }
}
