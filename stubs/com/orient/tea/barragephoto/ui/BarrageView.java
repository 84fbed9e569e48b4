/* Stand-in for BarrageView (not served by Maven Central): a plain container view that shows the items
   its adapter adds, one under another. */
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

public class BarrageView extends LinearLayout {

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BarrageAdapter adapter) {
        adapter.setBarrageView(this);
    }

    public void destroy() {
        removeAllViews();
    }
}
