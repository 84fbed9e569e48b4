/*
 * Holds one shared sort-tab state: the sort direction, the current sort type and the previous one.
 * getInstance returns a single instance that a nested holder class creates on first use, so every
 * caller reads and writes the same fields until reset restores the starting values.
 */
package com.renvelia.collage.business.home;

import android.annotation.SuppressLint;

public class HomeSortTabBiz {
    private boolean isAsc = false;
    private int last_sort_type = -1;
    private int sort_type = 0;

    public static HomeSortTabBiz getInstance() {
        return HomeSortTabBiz.InnerClass.instance;
    }

    public boolean isAsc() {
        return isAsc;
    }

    public void setAsc(boolean asc) {
        isAsc = asc;
    }

    public int getLast_sort_type() {
        return last_sort_type;
    }

    public void setLast_sort_type(int last_sort_type) {
        this.last_sort_type = last_sort_type;
    }

    public int getSort_type() {
        return sort_type;
    }

    public void setSort_type(int sort_type) {
        this.sort_type = sort_type;
    }

    /**
     * Restores exactly the values the fields start with: false, -1 and 0.
     */
    public void reset() {
        isAsc = false;
        last_sort_type = -1;
        sort_type = 0;
    }

    @Override
    public String toString() {
        return "HomeSortTabBiz{" +
                "isAsc=" + isAsc +
                ", last_sort_type=" + last_sort_type +
                ", sort_type=" + sort_type +
                '}';
    }

    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static HomeSortTabBiz instance = new HomeSortTabBiz();
    }
}
