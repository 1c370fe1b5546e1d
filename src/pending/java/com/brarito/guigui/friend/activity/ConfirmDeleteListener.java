package com.brarito.guigui.friend.activity;

import widget.ActionSheetDialog;
import widget.LoadingDialogHelper;

/**
 * Runs only on confirm; deletes the bean the item menu was opened for.
 */
public class ConfirmDeleteListener implements ActionSheetDialog.ActionSheetListener {

    public final ItemOptionListener listener;

    public ConfirmDeleteListener(ItemOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(ActionSheetDialog.ActionSheetItem item, int position) {
        // The loading dialog stays up until a presenter callback dismisses it.
        listener.activity.presenter.deleteBean(listener.bean);
        LoadingDialogHelper.get(listener.activity).show();
    }

    @Override
    public void onCancel() {

    }
}
