package com.brarito.guigui.lantaren.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/** Dialogs of the room tests' screens under Robolectric. */
final class RoomDialogs {

    private RoomDialogs() {
    }

    /**
     * Tells the views of a shown dialog that they are visible, as a device does when the window appears
     * (View.onVisibilityAggregated): here the window keeps reporting GONE, so drawables stay marked hidden and an
     * animation that waits to be visible (a Lottie header) never starts.
     */
    static void windowShown(Dialog dialog) {
        aggregate(dialog.getWindow().getDecorView());
    }

    private static void aggregate(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.onVisibilityAggregated(true);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                aggregate(group.getChildAt(i));
            }
        }
    }
}
