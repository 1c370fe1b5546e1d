/*
 * Runs when the user accepts the delete confirmation. It passes the option listener's entry to the
 * list screen's presenter through fetchDetail, then shows the loading dialog until a presenter
 * callback dismisses it.
 */
package com.brarito.guigui.friend.activity;

import dialog.ListDialog;
import dialog.LoadingDialog;

public class ExDeleteConfirmListener implements ListDialog.OnItemSelectListener {
    public final ExOptionListener optionListener;

    public ExDeleteConfirmListener(final ExOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onItemSelected(ListDialog.ListItem item, int position) {
        optionListener.activity.presenter.fetchDetail(optionListener.bean);
        LoadingDialog.getInstance(optionListener.activity).show();
    }

    @Override
    public void onCancel() {

    }

}
