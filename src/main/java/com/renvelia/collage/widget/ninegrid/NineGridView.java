/*
 * Lays out up to nine pictures as square cells in rows. setAdapter takes the adapter's list, cuts
 * it to nine, picks the column and row counts, and adds image views from getImageView, asking the
 * static loader to show each thumbnail. onMeasure then derives the cell size from the width, and
 * onLayout places the children row by row. The loader is static, so it is shared by every grid and
 * must be set before setAdapter for anything to load. Image views are cached across setAdapter
 * calls, and releaseImage clears every cached one.
 */
package com.renvelia.collage.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine pictures: three per row (two per row for four pictures), one picture shown
 * larger. Pictures are loaded by the ImageLoader set once for the app (setImageLoader); taps go
 * to the adapter's onImageItemClick.
 */
public class NineGridView extends ViewGroup {

    /**
     * Loads (and releases) the picture of an image view.
     */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        void onClearImage(ImageView imageView);
    }

    /**
     * A longer list is cut with subList, which is a view of the adapter's list rather than a copy.
     */
    private static final int MAX_SIZE = 9;
    /**
     * Shared by every grid; while null, setAdapter adds empty image views and releaseImage does
     * nothing.
     */
    private static ImageLoader imageLoader;

    private final int spacing;
    /**
     * Cache indexed by position that only grows, so a grid given a new adapter reuses the same
     * image views.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private NineGridViewAdapter adapter;
    /**
     * Empty until a non-empty list is set, which makes onMeasure report zero height.
     */
    private List<ImageInfo> imageInfo = new ArrayList<>();
    /**
     * onLayout divides by this, which only happens once setAdapter has set it and added children.
     */
    private int columnCount;
    private int rowCount;
    /**
     * Side of each square cell in pixels, set in onMeasure and read by onLayout.
     */
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * The adapter must not be null; a null or empty list hides the grid and drops its children.
     */
    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> list = adapter.getImageInfo();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            imageInfo = new ArrayList<>();
            removeAllViews();
            return;
        }
        setVisibility(VISIBLE);
        imageInfo = list.size() > MAX_SIZE ? list.subList(0, MAX_SIZE) : list;
        int size = imageInfo.size();
        // Four pictures give 2 columns and 2 rows; five give 3 columns and (5 + 2) / 3 = 2 rows;
        // one gives a single cell.
        columnCount = size == 4 ? 2 : Math.min(size, 3);
        rowCount = (size + columnCount - 1) / columnCount;

        // Cached views are detached first, since adding a view that already has a parent throws.
        removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView iv = getImageView(i);
            addView(iv, generateDefaultLayoutParams());
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), iv, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        ImageView iv;
        if (position < imageViews.size()) {
            iv = imageViews.get(position);
        } else {
            iv = adapter.generateImageView(getContext());
            imageViews.add(iv);
        }
        // The listener is replaced each time so a reused view reports its current position; it
        // reads the imageInfo field at tap time.
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onImageItemClick(getContext(), NineGridView.this, position, imageInfo, v);
            }
        });
        return iv;
    }

    /**
     * Releases the pictures (e.g. when the row holding the grid is recycled).
     */
    public void releaseImage() {
        if (imageLoader == null) {
            return;
        }
        for (ImageView iv : imageViews) {
            imageLoader.onClearImage(iv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int size = imageInfo.size();
        if (size > 0) {
            int totalWidth = width - getPaddingLeft() - getPaddingRight();
            // Cells are always a third of the inner width, even with two columns; e.g. width 300,
            // no padding, spacing 6: (300 - 12) / 3 = 96, and one picture gets 96 * 2 + 6 = 198.
            cellSize = (totalWidth - spacing * 2) / 3;
            if (size == 1) {
                // a single picture takes the room of two cells
                cellSize = cellSize * 2 + spacing;
            }
            // With two rows of 96-pixel cells and spacing 6 this is 96 * 2 + 6 = 198 plus vertical
            // padding.
            height = cellSize * rowCount + spacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Position 3 of four pictures lands at row 3 / 2 = 1, column 3 % 2 = 1.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (cellSize + spacing) * column;
            int top = getPaddingTop() + (cellSize + spacing) * row;
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
