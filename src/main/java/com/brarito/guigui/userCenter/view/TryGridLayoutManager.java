/*
 * A GridLayoutManager that logs and drops an IndexOutOfBoundsException thrown during a layout pass
 * instead of letting it crash the app. It also turns off predictive item animations.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TryGridLayoutManager extends GridLayoutManager {

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public TryGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public TryGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public TryGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout step that predictive change
     * animations rely on.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
