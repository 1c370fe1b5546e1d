/*
 * Handles the timed room popup's buttons for RoomActivity, using its static accessors to shut down
 * the popup executor and clear the dialog reference.
 */
package com.brarito.guigui.lantaren.activity;

import android.util.Log;

import com.brarito.guigui.common.bean.PopupRulerItemBean;

import ui.dialog.RoomTimedActivityDialog;

public class RoomTimedDialogListener implements RoomTimedActivityDialog.ActivityListener {
    public final RoomActivity activity;

    public RoomTimedDialogListener(final RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(PopupRulerItemBean.RulersBean itemBean) {
        // After a selection, clearing this state and running the check again lets the next due
        // rule be scheduled; the shown rule is skipped because its date is stored.
        if (RoomActivity.getTimedExecutor(activity) != null) {
            RoomActivity.getTimedExecutor(activity).shutdown();
            RoomActivity.setTimedExecutor(activity, null);
        }

        if (RoomActivity.getTimedPopupDialog(activity) != null) {
            RoomActivity.setTimedPopupDialog(activity, null);
        }

        Log.d("RoomTimedActivityDialog", "showRoomActivityDialog()2");
        RoomActivity.runTimedPopupCheck(activity);
    }

    @Override
    public void onClose() {
        // Closing clears the same state but starts no new check.
        if (RoomActivity.getTimedExecutor(activity) != null) {
            RoomActivity.getTimedExecutor(activity).shutdown();
            RoomActivity.setTimedExecutor(activity, null);
        }

        if (RoomActivity.getTimedPopupDialog(activity) != null) {
            RoomActivity.setTimedPopupDialog(activity, null);
        }

    }
}
