/*
 * A ViewPager that gives up swipe interception inside one fixed rectangle. Touches within the
 * rectangle reach the child views directly, while touches outside it get the normal pager
 * handling. The logging traces the rectangle's bounds and each touch position.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.util.Logger;
import app.util.ScreenUtils;

public class ParentViewPager extends ViewPager {

    /**
     * The bounds are measured from this view's top-left corner, in pixels converted from dp once
     * when the class loads.
     */
    public static final int TOP = ScreenUtils.dp2pxSystem(193);
    public static final int LEFT = ScreenUtils.dp2pxSystem(42);
    public static final int RIGHT = ScreenUtils.dp2pxSystem(279);
    public static final int BOTTOM = ScreenUtils.dp2pxSystem(401);
    public static final String TAG = "ParentViewPager__";


    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the attribute constructor logs the bounds, and it is the constructor used when
        // inflating from XML.
        Logger.log(TAG, "(LEFT,TOP):" + "(" + LEFT + "," + TOP + ")");
        Logger.log(TAG, "(RIGHT,BOTTOM):" + "(" + RIGHT + "," + BOTTOM + ")");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Logger.log(TAG, "(x,y):" + "(" + event.getX() + "," + event.getY() + ")");
        // Touches inside this area are left to the child views
        if (event.getX() > LEFT && event.getX() < RIGHT && event.getY() > TOP && event.getY() < BOTTOM) {
            return false;
        }
        // Outside the rectangle, the default logic decides whether a drag becomes a page swipe.
        return super.onInterceptTouchEvent(event);
    }
}
