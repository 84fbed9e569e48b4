/*
 * Hosts the home page's fragments in a ViewPager and decides when a drag belongs to its parent
 * instead. setViews wraps the given BasePager list in a FragmentStatePagerAdapter, and
 * setPagerListener forwards page selections. dispatchTouchEvent tracks how far each gesture has
 * moved on each axis, so a mostly vertical drag can be handed to an intercepting parent.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.OnPagerListener;

import java.util.List;

/**
 * 首页碎片切换ViewPager
 */

public class HomeViewPager extends ViewPager {


    /**
     * Total horizontal and vertical travel of the current gesture in raw screen pixels, reset on
     * each ACTION_DOWN; xLast and yLast hold the previous raw position.
     */
    private float xDistance;
    private float yDistance;
    private float xLast;
    private float yLast;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(FragmentManager fm, List<BasePager> mViews) {
        PagerAdapter pagerAdapter = new PagerAdapter(fm, mViews);
        setAdapter(pagerAdapter);

    }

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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event first blocks parent interception, so a parent can take the gesture only
        // after a MOVE finds vertical travel at least equal to horizontal travel.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下
                xDistance = yDistance = 0f;
                xLast = ev.getRawX();
                yLast = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getRawX();
                final float curY = ev.getRawY();

                // Absolute steps are summed, so back-and-forth motion counts fully: moves of (+10,
                // +2) then (-8, +3) give xDistance 18 and yDistance 5, so the pager keeps the
                // touch.
                xDistance += Math.abs(curX - xLast);
                xLast = curX;
                yDistance += Math.abs(curY - yLast);
                yLast = curY;

                // 横向滑动为主时不让父容器拦截
                if (yDistance < xDistance) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Exceptions thrown while ViewPager handles the event are printed, and the event is
        // reported as unhandled by returning false instead of propagating.
        try {
            return super.dispatchTouchEvent(ev);
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Keeps the list by reference and returns each BasePager instance directly, so that instance
     * is the fragment shown at its position.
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
         * This override is empty, so the base class's removal of off-screen fragments and saving
         * of their state never run, and fragments stay attached once created.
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
