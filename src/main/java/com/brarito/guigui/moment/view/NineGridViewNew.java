/*
 * Lays out picture cells supplied by an adapter, capped at nine. setAdapter rebuilds the children,
 * reusing a view at the same index when the adapter returns it, and records ImageView cells by
 * position; setData wraps a URL list in such an adapter. onMeasure picks columns and cell size and
 * stores them in fields that onLayout then reads, so layout relies on a measure pass first.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarito.guigui.R;

import java.util.List;

import app.image2.UrlManager;
import app.util.ImageUtil;

/**
 * Grid of up to nine pictures in three columns (two columns for exactly four). A single picture
 * is shown at the size given by setImageSize (dp), keeping it inside the view's width. Cells come
 * from an {@link Adapter}; a tap reports the cell's position.
 */
public class NineGridViewNew extends ViewGroup {

    /**
     * Adapter items past this count are never requested, e.g. twelve pictures show nine.
     */
    public static final int MAX_COUNT = 9;

    /** Supplies the cells. */
    public interface Adapter<T> {
        /**
         * convertView is the child already at this index, or null; returning it unchanged keeps it
         * in place.
         */
        View getView(int position, View convertView);

        T getItem(int position);

        int getCount();
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    private Adapter<?> adapter;
    private OnImageClickListener onImageClickListener;
    private final SparseArray<ImageView> imageViews = new SparseArray<>();
    /**
     * Gap between cells, 4 dp, e.g. 8 px at density 2.
     */
    private final int spacing;
    /**
     * Zero until setImageSize is called; until then a lone picture is laid out as an ordinary grid
     * cell.
     */
    private int singleWidth;
    private int singleHeight;
    private int cellSize;
    private int columns;

    public NineGridViewNew(Context context) {
        this(context, null);
    }

    public NineGridViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    /** Size in dp of a lone picture. */
    public void setImageSize(int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        singleWidth = Math.round(widthDp * density);
        singleHeight = Math.round(heightDp * density);
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    /** Rebuilds the cells from the adapter, reusing the views already in the grid. */
    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_COUNT);
        imageViews.clear();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View cell = adapter.getView(i, old);
            // A different view replaces the old one at the same index, keeping children in adapter
            // order.
            if (cell != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(cell, i, generateDefaultLayoutParams());
            }
            final int position = i;
            // Set on every pass so a reused view reports its new position.
            cell.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, v);
                }
            });
            if (cell instanceof ImageView) {
                imageViews.put(i, (ImageView) cell);
            }
        }
        // Drops cells left from a longer list, e.g. six children and a count of two removes four;
        // a null adapter removes all.
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        requestLayout();
    }

    /** Shows these pictures (paths on the image host), one cropped cell each; null shows none. */
    public void setData(List<String> urls) {
        setAdapter(urls == null ? null : new Adapter<String>() {
            @Override
            public View getView(int position, View convertView) {
                // Reuses the ImageView already at this index, if any.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageUtil.loadUrl(image, UrlManager.getImageUrl(urls.get(position)), R.mipmap.ic_default_send_pic);
                return image;
            }

            @Override
            public String getItem(int position) {
                return urls.get(position);
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
    }

    /** The picture views by position, e.g. for a zoom-in preview that starts from them. */
    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        // With one child and a set size the picture keeps its aspect ratio: singleWidth 600,
        // singleHeight 400 and available 450 give w 450 and h 400*450/600 = 300.
        if (count == 1 && singleWidth > 0) {
            int w = Math.min(singleWidth, available);
            int h = singleHeight * w / singleWidth;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            columns = 1;
            cellSize = w;
            height = h;
        } else if (count > 0) {
            // Four pictures use two columns but the same third-of-width cells, so they form a 2x2
            // block; e.g. available 320 and spacing 8 give (320-16)/3 = 101.
            columns = count == 4 ? 2 : 3;
            cellSize = (available - spacing * 2) / 3;
            // Rounds up: seven cells in three columns give (7+2)/3 = 3 rows.
            int rows = (count + columns - 1) / columns;
            int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            // E.g. three rows of 101 with spacing 8 give 319.
            height = rows * cellSize + (rows - 1) * spacing;
        }
        // Width is the spec's size in every case, even when a lone picture is narrower.
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // columns stays 0 until a measure with children, and the guard avoids dividing by zero
            // then.
            int column = columns == 0 ? 0 : i % columns;
            int row = columns == 0 ? 0 : i / columns;
            // E.g. column 2 with cell 101 and spacing 8 starts 218 px right of the padding.
            int left = getPaddingLeft() + column * (cellSize + spacing);
            int top = getPaddingTop() + row * (cellSize + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
