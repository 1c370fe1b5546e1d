/*
 * Caps this scroll view's height while leaving its width alone. Each constructor looks up the
 * hosting Activity by unwrapping the context. onMeasure then replaces the incoming height spec
 * with an AT_MOST spec of 100 dp before calling ScrollView's own measuring.
 */
package com.telvavan.yindui.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

import app.util.ScreenUtils;

public class MaxScrollView extends ScrollView {
    /**
     * Holds the Activity found at construction, or null when the context chain has none; onMeasure
     * casts it back to Activity.
     */
    public Context activity;

    public MaxScrollView(Context context) {
        super(context);
        bindActivity(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindActivity(context);
    }

    public MaxScrollView(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindActivity(context);
    }

    private void bindActivity(Context context) {
        activity = findActivity(context);
    }

    /**
     * Recurses through each ContextWrapper's base context until it reaches an Activity. It returns
     * null for a null context or for a base that is neither an Activity nor a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新计算控件的宽高
        try {
            // If no Activity was found, the window-manager call throws and is caught, so the
            // caller's original height spec reaches super.onMeasure unchanged. Otherwise AT_MOST
            // lets content shorter than 100 dp keep its own height, and taller content scrolls
            // inside 100 dp.
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            //限制最大高度
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(ScreenUtils.dp2pxSystem(100), MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
