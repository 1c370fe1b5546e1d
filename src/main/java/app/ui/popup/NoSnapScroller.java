/*
 * Smooth scroller that, on both axes, stops with the target view's start edge aligned to the
 * RecyclerView's start, whichever direction it scrolled from.
 */
package app.ui.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class NoSnapScroller extends LinearSmoothScroller {
    public NoSnapScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
