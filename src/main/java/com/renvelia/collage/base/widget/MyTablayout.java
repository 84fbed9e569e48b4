/*
 * A TabLayout with two ways to fill it: setNormalTabs adds plain text tabs, and setTabs adds tabs
 * with custom TextViews. The text size and the checked and unchecked colours come from styled
 * attributes. In setTabs the first tab starts with the selected look, and a selection listener
 * then swaps colours and plays grow and shrink animations as the selection moves. A click on an
 * already selected custom tab also reports its position through the TabSelected callback kept by
 * setTabSelected.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.TabSelected;

import java.util.List;

public class MyTablayout extends TabLayout {
    public MyTablayout(Context context) {
        this(context, null);
    }

    public MyTablayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private TabSelected tabSelected;
    /**
     * A value of 14 chooses the 21 sp size and the scalebig2 and scalesmall2 animations; any other
     * value chooses 16 sp and scalebig and scalesmall.
     */
    private int TEXT_SIZE_NORMAL = 14;
    private final int CHECKED_TEXT_COLOR;
    private final int UNCHECKED_TEXT_COLOR;
    private final Context context;

    public MyTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads index 1 as the text size, index 0 as the checked colour and index 2 as the
        // unchecked colour.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTablayout, defStyleAttr, 0);
        // attribute indices within R.styleable.MyTablayout
        TEXT_SIZE_NORMAL = array.getInt(1, 14);
        CHECKED_TEXT_COLOR = array.getColor(0, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black));
        UNCHECKED_TEXT_COLOR = array.getColor(2, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black80));
        array.recycle();
        this.context = context;
    }


    /**
     * Each call adds one more listener, which reports only newly selected tabs. The stored field
     * is what setTabs clicks and MyListenter use for reselection.
     */
    public void setTabSelected(final TabSelected tabListener) {
        this.tabSelected = tabListener;
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tabListener != null) {
                    tabListener.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Replaces all existing tabs with plain text tabs.
     */
    public void setNormalTabs(List<String> titles) {
        this.removeAllTabs();
        for (String t : titles) {
            this.addTab(this.newTab().setText(t));
        }
        MyListenter normalListener = new MyListenter();
    }

    /**
     * Reads tabSelected when each event arrives, so it uses whichever callback was set last.
     */
    class MyListenter implements OnTabSelectedListener {

        @Override
        public void onTabSelected(Tab tab) {
            if (tabSelected != null) {
                tabSelected.onTabSelected(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {

        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    }


    /**
     * Appends to any existing tabs. The selection listener is registered after the loop, so the
     * automatic selection of the first added tab does not trigger it; that tab gets its selected
     * look directly in the loop.
     */
    public void setTabs(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            String t = titles.get(i);
            final Tab tab = this.newTab();
            TextView textView = new TextView(context);
            // The first tab gets 21 sp when TEXT_SIZE_NORMAL is 14, otherwise 16; the other tabs
            // use TEXT_SIZE_NORMAL.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ?
                    TEXT_SIZE_NORMAL == 14 ?
                            21 :
                            16
                    : TEXT_SIZE_NORMAL);
            textView.setText(t);
            textView.setTextColor(i == 0 ? CHECKED_TEXT_COLOR : UNCHECKED_TEXT_COLOR);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.setCustomView(textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The TextView takes the click itself, so the tab is selected here. select()
                    // already tells the listeners of a newly selected tab.
                    boolean wasSelected = tab.isSelected();
                    tab.select();
                    if (wasSelected && tabSelected != null) {
                        tabSelected.onTabSelected(tab.getPosition());
                    }
                }
            });
            // Adding the first tab to an empty TabLayout selects it.
            this.addTab(tab);
        }
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab == null || tab.getCustomView() == null) {

                    return;
                }
                // -2 is WRAP_CONTENT for both width and height.
                tab.getCustomView().setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                TextView textView = (TextView) tab.getCustomView();
                // Selected and unselected tabs are set to the same size: 21 sp when
                // TEXT_SIZE_NORMAL is 14. Only the animation and the colour differ, so after its
                // first selection a tab keeps this size rather than TEXT_SIZE_NORMAL.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL == 14 ? 21 : 16);
                Animation animation = AnimationUtils.loadAnimation(context,
                        TEXT_SIZE_NORMAL == 14 ?
                                R.anim.scalebig2
                                : R.anim.scalebig
                );
                // Keeps the scaled size after the animation ends.
                animation.setFillAfter(true);
                textView.startAnimation(animation);
                textView.setTextColor(CHECKED_TEXT_COLOR);

            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab == null || tab.getCustomView() == null) {

                    return;
                }
                tab.getCustomView().setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL == 14 ? 21 : 16);
                Animation animation = AnimationUtils.loadAnimation(context,
                        TEXT_SIZE_NORMAL == 14 ?
                                R.anim.scalesmall2
                                : R.anim.scalesmall
                );
                animation.setFillAfter(true);
                // With TEXT_SIZE_NORMAL of 14 this plays scalesmall2; otherwise it plays
                // scalesmall.
                textView.startAnimation(animation);
                textView.setTextColor(UNCHECKED_TEXT_COLOR);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

}
