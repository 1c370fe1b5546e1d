/*
 * Handles the option chosen from one item's list dialog. Id 111 opens an input dialog with the
 * item user's nickname as its hint, and the entered remark goes through updateRemark to the
 * presenter's updateItem. Id 222 opens a confirm dialog that passes this listener on to
 * ConfirmDeleteListener.
 */
package com.brarito.guigui.friend.activity;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.telvavan.yindui.bussinessModel.bean.ExBean;

import utils.AppUtils;

import app.dialog4.IntroInputDialog;

public class ItemOptionListener implements ListDialog.OnItemSelectListener {

    public final ExListActivity activity;
    public final ExBean bean;

    public ItemOptionListener(ExListActivity activity, ExBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onItemSelected(ListDialog.ListItem item, int position) {
        long id = item.id;
        if (id == 111L) {
            // Kept on the activity, so each pick replaces the previous input dialog.
            activity.dialog = new IntroInputDialog(activity);
            activity.dialog.showApplyHint(bean.getUserInfo().getNickName());
            activity.dialog.setListener(remark -> updateRemark(bean, remark));
            activity.dialog.show();
        } else if (id == 222L) {
            AppUtils.showConfirmDialog(activity, activity.getString(R.string.text_ex_del_confirm),
                    activity.getString(R.string.text_ex_del_confirm_btn), new ConfirmDeleteListener(this));
        }
    }

    @Override
    public void onCancel() {

    }

    public final void updateRemark(ExBean bean, String remark) {
        LoadingDialog.getInstance(activity).show();
        activity.presenter.updateItem(bean, remark);
    }
}
