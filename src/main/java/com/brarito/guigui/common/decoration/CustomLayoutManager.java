/*
 * Lays out a horizontal RecyclerView so each item is as wide as the display minus spacing, and
 * each item starts one item width plus spacing after the one before. onLayoutChildren first lets
 * LinearLayoutManager lay out. It then takes every adapter position from the recycler, measures it
 * and places it at a left edge that starts at half the leftover width and grows by one span per
 * item. Scrolling stays with LinearLayoutManager.
 */
package com.brarito.guigui.common.decoration;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.base.application.App;

public class CustomLayoutManager extends LinearLayoutManager {
    public Context context;
    public int spacing;

    public CustomLayoutManager (Context context, int spacing) {
        super(context, HORIZONTAL, false);
        this.context = context;
        this.spacing = spacing;
    }

    public final int getSpacing() {
        return this.spacing;
    }

    /**
     * Width comes from the application's default display, not from this RecyclerView: a 1080 px
     * wide screen with spacing 40 gives 1040.
     */
    public final int getItemWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) App.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels - spacing;
    }

    @Override
    public void onLayoutChildren (RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        int usableWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        // With those numbers a span is 1080, so a 1080 px list without padding has remainder 0 and
        // items start at 0, 1080, 2160 and so on.
        int itemSpan = this.getItemWidth() + this.getSpacing();
        int columns = usableWidth / itemSpan;
        int remainder = usableWidth % itemSpan;
        float offset = (float) remainder / 2.0F;
        int itemCount = this.getItemCount();

        // Each item is top-aligned at the top padding and keeps its measured height.
        for (int position = 0; position < itemCount; ++position) {
            View child = recycler.getViewForPosition(position);
            this.addView(child);
            this.measureChildWithMargins(child, 0, 0);
            int left = (int) offset;
            int right = left + this.getItemWidth();
            int top = this.getPaddingTop();
            int bottom = top + child.getMeasuredHeight();
            layoutDecoratedWithMargins(child, left, top, right, bottom);
            offset += (float) itemSpan;
        }

    }

    @Override
    public int scrollHorizontallyBy (int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * These constructors leave spacing at 0, so each item spans the full display width.
     */
    public CustomLayoutManager (Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLayoutManager (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
