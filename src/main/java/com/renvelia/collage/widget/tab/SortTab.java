/*
 * Fills a given XTabLayout with four custom tabs whose titles come from the string resources
 * sort_title1 to sort_title4. Only the first tab hides its up and down arrow icons and gets a dark
 * text colour.
 */
package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.base.R;

public class SortTab {
    private final Context context;
    private final XTabLayout sortTab;

    public SortTab(Context context, XTabLayout sortTab) {
        this.context = context;
        this.sortTab = sortTab;
    }

    public void initSortTab() {
        // Clears existing tabs first, so calling initSortTab again does not add a second set of
        // tabs.
        if (sortTab.getChildCount() != 0) {
            sortTab.removeAllTabs();
        }
        for (int i = 0; i < 4; i++) {
            XTabLayout.Tab tab = sortTab.newTab();
            View view = View.inflate(context, R.layout.base_customer_tab_item, null);
            TextView title = (TextView) view.findViewById(R.id.tab_text);
            ImageView iv_up = (ImageView) view.findViewById(R.id.iv_up);
            ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
            tab.setCustomView(view);
            // The first tab hides both arrows and uses the dark colour; tabs 1 to 3 keep the
            // layout's default arrows and colour.
            if (i == 0) {
                iv_up.setVisibility(View.GONE);
                iv_down.setVisibility(View.GONE);
                title.setTextColor(ContextCompat.getColor(context,R.color.black_303030));
            }
            // Resolves the title by name at runtime; for i = 2 it looks up sort_title3 in this
            // app's package.
            title.setText(context.getResources().getIdentifier("sort_title" + (i + 1), "string", context.getPackageName()));
            sortTab.addTab(tab);
        }
    }
}
