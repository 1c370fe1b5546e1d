package com.brarito.guigui.lantaren.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * The explanation of the gift panel's "announce" option, shown in a popup anchored above the
 * panel. Its text comes from the dialog_announcement_desc layout.
 */
@SuppressLint("ViewConstructor")
public class AnnouncementDescDialog extends AttachPopupView {

    public AnnouncementDescDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_announcement_desc;
    }

    @Override
    protected boolean isShowUpToTarget() {
        return true;
    }
}
