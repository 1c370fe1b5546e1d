// Stand-in for XPopup (com.lxj.xpopup.core.AttachPopupView): a popup shown next to the view it was
// built with (XPopup.Builder.atView): below it when there is room, otherwise above it; always
// above it when isShowUpToTarget() says so.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    /** Whether the popup goes above its anchor even when there is room below. */
    protected boolean isShowUpToTarget() {
        return false;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onPlace(Window window) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            window.setGravity(Gravity.CENTER);
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int below = location[1] + anchor.getHeight();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = location[0] + popupInfo.offsetX;
        boolean fitsBelow = !isShowUpToTarget() && below + getMeasuredHeight() <= screenHeight;
        params.y = (fitsBelow ? below : Math.max(0, location[1] - getMeasuredHeight()))
                + popupInfo.offsetY;
        window.setAttributes(params);
    }
}
