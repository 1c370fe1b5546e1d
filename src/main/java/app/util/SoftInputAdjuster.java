/*
 * For full-screen activities, resizes the first child of the content frame so that it sits above
 * the soft keyboard rather than behind it. On each global layout pass it compares the window's
 * visible frame height with the root view's height. From that comparison it sets the child's
 * layout height either to the visible height plus the status bar height or back to the full
 * height. The full height is the child's height recorded on the first layout pass.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 当键盘弹出隐藏的时候会 调整高度 不会全屏
 * <p/>
 * 针对全屏风格 界面
 *
 * <p/>
 * 使用:
 * 在onCreate中调用
 * SoftInputAdjuster.assistActivity(this);
 * <p/>
 *
 */

public class SoftInputAdjuster {

    public View contentView;//获得根布局

    public int statusBarHeight;

    //两次布局更新之间记录的高度值
    public int lastVisibleHeight;

    public int fullHeight;

    public FrameLayout.LayoutParams layoutParams;//contentView的布局信息

    public boolean layoutPending = true;//首次布局时记录contentView的全屏高度

    public static void assistActivity(Activity activity) {
        // The adjuster is kept alive only by its layout listener, which is never removed.
        new SoftInputAdjuster(activity);
    }

    public SoftInputAdjuster(Activity activity) {

        //获得根布局
        contentView = ((FrameLayout) (activity.findViewById(android.R.id.content))).getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutPending) {
                    fullHeight = contentView.getHeight();//获得布局全屏高度
                    layoutPending = false;
                }
                adjustLayout();
            }
        });


        // The cast requires the child's layout params to be FrameLayout.LayoutParams, which is
        // normal for a child of the content frame.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();//获得布局参数，用于调整布局高度
    }


    //获得可视区高度
    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public final void adjustLayout() {

        statusBarHeight = ScreenUtils.getStatusBarHeight();

        int visibleHeight = getVisibleHeight(); //获得可视区域高度

        // Acting only when the visible height changes stops the requestLayout call below from
        // triggering endless relayouts.
        if (visibleHeight != lastVisibleHeight) {
            //布局全屏高度
            int usableHeight = contentView.getRootView().getHeight();
            //布局高度差
            int heightDiff = usableHeight - visibleHeight;

            // For example, with a root height of 2000 and a visible height of 1200, the difference
            // of 800 is greater than 500. The height then becomes 1200 plus the status bar height.
            // A difference of 500 or less restores fullHeight.
            if (heightDiff > (usableHeight / 4)) {
                // 高度差超过1/4则认为键盘弹出
                layoutParams.height = usableHeight - heightDiff + statusBarHeight;

            } else {
                layoutParams.height = fullHeight;
            }
            contentView.requestLayout();//请求重新布局
            lastVisibleHeight = visibleHeight;
        }

    }
}
