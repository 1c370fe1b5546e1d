/*
 * Bottom popup with no behaviour of its own: onCreate only calls the parent, and the layout id
 * comes straight from BottomPopupView.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public final class UseRelationCardDialog extends BottomPopupView {

    public UseRelationCardDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int getImplLayoutId() {
        return super.getImplLayoutId();
    }
}
