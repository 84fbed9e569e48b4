/*
 * Shows the home page's hot goods fragments in a ViewPager. setViews installs an adapter over the
 * given BasePager list, and setPagerListener forwards each page selection to an OnPagerListener.
 * Unlike HomeViewPager, touch handling is left to ViewPager.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.OnPagerListener;

import java.util.List;

/**
 * 首页热卖商品切换页
 */

public class HotGoodsViewPager extends ViewPager {


    public HotGoodsViewPager(Context context) {
        super(context);
    }

    public HotGoodsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only delegates to ViewPager, so moving to the item follows the default smooth-scroll
     * behaviour.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    /**
     * 初始化ViewPager
     */
    public void setViews(FragmentManager fm, List<BasePager> mViews) {
        PagerAdapter pagerAdapter = new PagerAdapter(fm, mViews);
        setAdapter(pagerAdapter);

    }

    /**
     * Adds a new listener on each call, so after two calls each selection is reported to both
     * listeners.
     */
    public void setPagerListener(final OnPagerListener pagerListener) {

        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                pagerListener.onPageSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * Returns the given BasePager instances directly by position, and its page count is the list
     * size.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        private final List<BasePager> pagers;

        PagerAdapter(FragmentManager fm, List<BasePager> pagers) {
            super(fm);
            this.pagers = pagers;
        }

        @Override
        public Fragment getItem(int position) {
            return pagers.get(position);
        }

        /**
         * Left empty, so pages scrolled away are neither removed nor state-saved by
         * FragmentStatePagerAdapter and stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public int getCount() {
            return pagers.size();
        }
    }


}
