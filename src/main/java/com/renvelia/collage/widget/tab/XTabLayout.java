/*
 * Builds a horizontally scrolling row of tabs, each shown as a TabView inside a TabStrip that
 * draws a line under the selected tab. addTab, removeAllTabs and setupWithViewPager change the
 * tabs; selectTab changes the selection, updates the old and new tab views, scrolls the new tab
 * toward the centre and notifies listeners. setupWithViewPager builds the tabs from the pager's
 * adapter and links both ways: selecting a tab sets the pager's page, and a page change selects
 * its tab. The tabs list, selectedTab and the listener list are shared by the layout and its
 * nested classes.
 */
package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal tab strip in the style of TabLayout: tabs with a text or a custom view, one selected
 * tab marked by an indicator line, selection listeners (selected / unselected / reselected) and an
 * optional link to a ViewPager. The first tab added to an empty strip becomes selected.
 */
public class XTabLayout extends HorizontalScrollView {

    /**
     * For a change of selection, selectTab calls onTabUnselected for the old tab before
     * onTabSelected for the new one. Selecting the tab that is already selected calls only
     * onTabReselected.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * A Tab has this position until it is added, and again after removeAllTabs.
     * getSelectedTabPosition also returns it when no tab is selected.
     */
    public static final int INVALID_POSITION = -1;

    /**
     * These ARGB colours apply only to the built-in text view; a custom view keeps its own
     * colours.
     */
    private static final int TEXT_COLOR_NORMAL = 0xFF666666;
    private static final int TEXT_COLOR_SELECTED = 0xFF303030;

    /**
     * Each tab's position equals its index here. addTab appends, and only removeAllTabs removes
     * tabs, so positions stay contiguous from zero.
     */
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * There are no duplicates, because addOnTabSelectedListener checks first. Callbacks loop over
     * a copy, so a listener may add or remove listeners while it is being notified.
     */
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private OnTabSelectedListener singleListener;
    private Tab selectedTab;
    private final TabStrip tabStrip;
    /**
     * The pager and both link listeners are kept so that the next setupWithViewPager can detach
     * them first.
     */
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabSelectedListener pagerTabListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // The strip is WRAP_CONTENT wide, but fillViewport stretches it to at least the view's
        // width. The tabs' weight of 1 then shares any spare width between them.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        // Only the first tab added to an empty layout is selected automatically.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // The position is set before the add, so it equals the new index. For example, adding to 2
        // tabs gives position 2.
        tab.position = tabs.size();
        tabs.add(tab);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        tabStrip.addView(tab.view, lp);
        if (setSelected) {
            // Selecting fires the listeners, including the pager link, which moves the pager to
            // this tab's page.
            tab.select();
        } else {
            // Without selection the view must still be refreshed so that it shows the text or
            // custom view.
            tab.view.update();
        }
    }

    /**
     * No unselect callbacks fire here. Old Tab objects report INVALID_POSITION, and any scroll
     * still queued for them is skipped by the parent check in scrollToTab.
     */
    public void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = INVALID_POSITION;
        }
        tabs.clear();
        tabStrip.removeAllViews();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : INVALID_POSITION;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Adding the same listener twice has no effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Replaces the listener set by the previous call (listeners added with addOnTabSelectedListener stay).
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // A null argument just removes the previous single listener.
        if (singleListener != null) {
            listeners.remove(singleListener);
        }
        singleListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        tabStrip.indicatorPaint.setColor(color);
        tabStrip.invalidate();
    }

    /**
     * One text tab per page of the pager's adapter (its page titles); selecting a tab shows its page
     * and swiping the pager selects the tab.
     */
    public void setupWithViewPager(ViewPager pager) {
        // Both old links are removed before the new pager is stored, so a previously linked pager
        // no longer drives these tabs.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (pagerTabListener != null) {
            removeOnTabSelectedListener(pagerTabListener);
        }
        viewPager = pager;
        // With a null pager the layout is only unlinked; the existing tabs stay.
        if (pager == null) {
            return;
        }
        removeAllTabs();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // The tabs are added without selecting them, so the first one is not picked
                // automatically; only the pager's current page is selected next.
                addTab(newTab().setText(adapter.getPageTitle(i)), false);
            }
            Tab current = getTabAt(pager.getCurrentItem());
            if (current != null) {
                // pagerTabListener is not registered yet, so this selection notifies the other
                // listeners but does not call setCurrentItem. With 3 pages and current item 2, tab
                // 2 becomes selected.
                current.select();
            }
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // The isSelected check ends the loop between the two links: a tab click sets the
                // page, the page change then finds its tab already selected and stops.
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager != null && tab.getPosition() != INVALID_POSITION) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
    }

    /**
     * Selecting the current tab only fires reselect. Passing null unselects the current tab and
     * leaves none selected. selectedTab is assigned before update(), because update() reads
     * isSelected().
     */
    void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        if (current != null) {
            current.view.update();
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(current);
            }
        }
        if (tab != null) {
            tab.view.update();
            scrollToTab(tab);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabSelected(tab);
            }
        }
        // The strip is redrawn so the indicator moves under the new tab.
        tabStrip.invalidate();
    }

    private void scrollToTab(final Tab tab) {
        // The scroll is posted so that it runs after layout, when getLeft and getWidth are known.
        // It centres the tab: with a width of 1080, left 900 and tab width 200, it scrolls to 900
        // - 440 = 460.
        post(new Runnable() {
            @Override
            public void run() {
                if (tab.view.getParent() == tabStrip) {
                    smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
                }
            }
        });
    }

    /**
     * A Tab holds the text or custom view to show, its index in the layout and its own TabView,
     * created at construction.
     */
    public static class Tab {
        private final XTabLayout parent;
        private final TabView view;
        private CharSequence text;
        private View customView;
        private int position = INVALID_POSITION;

        Tab(XTabLayout parent) {
            this.parent = parent;
            this.view = new TabView(parent.getContext(), this);
        }

        public View getCustomView() {
            return customView;
        }

        /**
         * Passing null makes the tab show its text again.
         */
        public Tab setCustomView(View view) {
            this.customView = view;
            this.view.update();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            this.view.update();
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    /**
     * The view of one tab: its custom view, or a text.
     */
    static class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;

        TabView(Context context, final Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            // 12dp of horizontal padding is converted to pixels for the current screen density.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            setPadding(padding, 0, padding, 0);
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on a tab that is already selected fires onTabReselected.
                    tab.select();
                }
            });
        }

        void update() {
            View content = tab.customView != null ? tab.customView : textView;
            // A view can have only one parent, so the content is taken from any former parent
            // before it is added. Any content shown before is cleared first.
            if (content.getParent() != this) {
                removeAllViews();
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            boolean selected = tab.isSelected();
            // The text and colour are set even while a custom view is shown, so switching back to
            // text needs no extra step.
            textView.setText(tab.text);
            textView.setTextColor(selected ? TEXT_COLOR_SELECTED : TEXT_COLOR_NORMAL);
            // The selected state also reaches the children, so a custom view can react to it
            // through state drawables.
            setSelected(selected);
        }
    }

    /**
     * Row of tab views that draws the indicator under the selected one.
     */
    private class TabStrip extends LinearLayout {
        /**
         * This paint is package-visible so that setSelectedTabIndicatorColor can change it.
         */
        final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int indicatorHeight;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // Without this, a LinearLayout skips onDraw and the indicator would never be drawn.
            setWillNotDraw(false);
            indicatorPaint.setColor(Color.parseColor("#F6366D"));
            indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The indicator is drawn only while the selected tab's view is in this strip. It spans
            // that view's left to right edge at the bottom of the strip.
            if (selectedTab != null && selectedTab.view.getParent() == this) {
                View v = selectedTab.view;
                canvas.drawRect(v.getLeft(), getHeight() - indicatorHeight, v.getRight(), getHeight(), indicatorPaint);
            }
        }
    }
}
