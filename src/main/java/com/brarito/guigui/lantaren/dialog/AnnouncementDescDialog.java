package com.brarito.guigui.lantaren.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

/**
 * The explanation of the gift panel's "announce" option, shown in a popup anchored above the
 * panel. Its text comes from the dialog_announcement_desc layout.
 */
@SuppressLint("ViewConstructor")
public class AnnouncementDescDialog extends FrameLayout {

    public AnnouncementDescDialog(Context context) {
        super(context);
        inflate(context, R.layout.dialog_announcement_desc, this);
    }
}
