// Stand-in for XPopup (com.lxj.xpopup.impl.FullScreenPopupView): a popup filling the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getPopupWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
