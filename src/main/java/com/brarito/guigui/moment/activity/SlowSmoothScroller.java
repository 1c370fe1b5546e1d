/*
 * Smooth scroller that spends 50 ms per inch, twice LinearSmoothScroller's default, so at 480 dpi
 * it covers 1000 px in about 104 ms.
 */
package com.brarito.guigui.moment.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class SlowSmoothScroller extends LinearSmoothScroller {
    public SlowSmoothScroller(MomentListActivity activity, Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 50f / displayMetrics.densityDpi; //这里调整滑动速度
    }
}
