/*
 * Runs after the delete confirmation is accepted: it calls the owning activity's presenter with
 * the item bean, then shows the shared loading dialog.
 */
package com.brarito.guigui.friend.activity;

import dialog.ListDialog;
import dialog.LoadingDialog;

public class ConfirmDeleteListener implements ListDialog.OnItemSelectListener {

    public final ItemOptionListener listener;

    public ConfirmDeleteListener(ItemOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(ListDialog.ListItem item, int position) {
        listener.activity.presenter.fetchDetail(listener.bean);
        LoadingDialog.getInstance(listener.activity).show();
    }

    /**
     * Dismissing the confirmation leaves everything unchanged.
     */
    @Override
    public void onCancel() {

    }
}
