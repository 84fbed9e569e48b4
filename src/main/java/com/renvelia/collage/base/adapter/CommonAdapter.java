/*
 * One holder is created per recycled row from the single layout id, and each bind hands that
 * holder, the row's item, its position and the current scroll flag to convert. A scroll listener,
 * added on attach and removed on detach, keeps the scroll flag up to date. Row clicks go to an
 * optional OnItemClickListener. A null list is never kept: it is swapped for an empty one.
 */
package com.renvelia.collage.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, one layout for every row. Subclasses bind a row in convert;
 * isScrolling tells whether the list is moving at that moment (e.g. to skip heavy work).
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    private final Context context;
    private List<T> list;
    private final LayoutInflater inflater;
    private final int itemLayoutId;
    private boolean isScrolling;
    private OnItemClickListener listener;
    private RecyclerView recyclerView;

    /**
     * A single listener instance is shared, so the detach call can remove exactly what the attach
     * call added.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The flag is true while the list is dragging or settling, and false once it comes to
            // rest.
            isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        }
    };

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public CommonAdapter(Context context, List<T> list, @LayoutRes int itemLayoutId) {
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : list;
        this.itemLayoutId = itemLayoutId;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is kept so it can be passed to item clicks as the parent; it is null
        // while the adapter is detached.
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = null;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(itemLayoutId, parent, false);
        return new BaseRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        // The listener is set again on every bind. It reads the adapter position at click time, so
        // after an insert above the row, the row that was bound at 3 reports 4. While the row is
        // being removed, the position is NO_POSITION and the click is dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(recyclerView, v, pos);
                }
            }
        });
        // isScrolling is read at bind time, so a row bound during a fling gets true and is not
        // bound again when scrolling stops.
        convert(holder, list.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        // This count follows the list reference, so changes made to getData's list show up only
        // after a notify call.
        return list.size();
    }

    public List<T> getData() {
        return list;
    }

    /**
     * Replaces the rows (the list is kept by reference) and redraws them.
     */
    public void setData(List<T> list) {
        // A null list is replaced by a fresh empty list, leaving zero rows.
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
