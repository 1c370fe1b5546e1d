/*
 * Computes a popup's top-left corner from a point x, y. It flips the popup above the point when
 * too little screen height remains below it, and left of the point when too little width remains
 * to the right.
 */
package app.util;

import android.content.Context;
import android.view.View;

public class PopupLocator {

    public static int[] calcPopupPosition(View anchor, View popupView, int x, int y) {
        int[] calculated = new int[2];
        int[] onScreenXY = new int[]{x, y};

        int height = anchor.getHeight();
        int screenHeight = screenHeight(anchor.getContext());
        int screenWidth = screenWidth(anchor.getContext());

        // Measuring with 0 specs uses UNSPECIFIED mode, which gives the popup's natural size.
        popupView.measure(0, 0);
        final int popupHeight = popupView.getMeasuredHeight();
        final int popupWidth = popupView.getMeasuredWidth();

        // For example, with a screen 1920 high, y 1800 and a popup 300 high, 120 < 300, so top
        // becomes 1500. With a screen 1080 wide, x 900 and a popup 400 wide, 180 is not > 400, so
        // left becomes 500.
        boolean onTop = screenHeight - onScreenXY[1] < popupHeight;
        boolean onRight = screenWidth - onScreenXY[0] > popupWidth;

        if (onTop) {
            calculated[1] = onScreenXY[1] - popupHeight;
        } else {
            calculated[1] = onScreenXY[1];
        }

        if (onRight) {
            calculated[0] = onScreenXY[0];
        } else {
            calculated[0] = onScreenXY[0] - popupWidth;
        }

        return calculated;
    }



    public static int screenHeight(Context context){
       return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
