/*
 * Shows a wrap-content popup with a vertical list of dates, each rendered as a year and month
 * string, with the row at selectPosition shown checked. The constructor sets up the window,
 * inflates the layout, builds the list through setTimeRv and scrolls to the selected row. A row
 * click only reports its position to the registered listener. The checked row moves only when
 * setCurrentSelect is called, which rebuilds the adapter.
 */
package com.renvelia.collage.widget.pop;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.bean.Date;

import java.util.List;

public class TimePickerPop extends PopupWindow {
    private final RecyclerView rv;
    private Context context;
    private List<Date> times;
    private SelectItemListener listener;
    private CommonAdapter<Date> adapter;
    /**
     * Row index drawn as checked; convert compares each bound position against it, so an index
     * outside the list leaves no row checked.
     */
    private int selectPosition;

    public void setOnSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the adapter rather than just updating it, so every visible row is rebound against
     * the new index; the list is not scrolled to it.
     */
    public void setCurrentSelect(int selectPosition) {
        this.selectPosition = selectPosition;
        setTimeRv();
    }

    public interface SelectItemListener {
        void onItemSelect(int position);
    }

    public TimePickerPop(Context context, List<Date> times, int selectPosition) {
        super(context);
        this.context = context;
        this.times = times;
        this.selectPosition = selectPosition;
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.base_time_select_bg));
        // Outside touches plus focus let the popup close when the user taps elsewhere, which
        // relies on a background drawable being set above.
        setOutsideTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.base_pop_time_picker, null, false);
        setContentView(view);
        rv = (RecyclerView) view.findViewById(R.id.rv_time);
        setTimeRv();
        // Runs after setTimeRv has attached the adapter, so the initially selected row is scrolled
        // into view on first display.
        rv.scrollToPosition(selectPosition);
    }

    /**
     * Each call creates a fresh adapter, layout manager and click listener, so a listener set
     * later is still seen through the field at click time.
     */
    private void setTimeRv() {
        adapter = new CommonAdapter<Date>(context, times, R.layout.base_item_time_pop) {
            @Override
            protected void convert(BaseRecyclerHolder holder, Date date, final int position, boolean isScrolling) {
                // The year and month are passed as format arguments to the base_date_normal string
                // resource.
                holder.setText(R.id.tv_time_value,context.getString(R.string.base_date_normal,date.getYear(),date.getMonth()));
                ((CheckedTextView) holder.itemView.findViewById(R.id.tv_time_value)).setChecked(position == selectPosition);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Clicks made before setOnSelectItemListener is called are ignored.
                if (listener != null) {
                    listener.onItemSelect(position);
                }
            }
        });
    }
}
