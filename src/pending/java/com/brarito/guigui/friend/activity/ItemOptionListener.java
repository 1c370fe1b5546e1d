package com.brarito.guigui.friend.activity;

import widget.ActionSheetDialog;
import widget.LoadingDialogHelper;

import com.brarito.guigui.R;
import com.telvavan.yindui.bussinessModel.bean.ExBean;

import utils.AppUtils;

import dialog.ExOptionDialog;

/**
 * Handles the action sheet for one entry; keeps the activity and bean for the follow-up dialogs.
 */
public class ItemOptionListener implements ActionSheetDialog.ActionSheetListener {

    public final ExListActivity activity;
    public final ExBean bean;

    public ItemOptionListener(ExListActivity activity, ExBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onItemClick(ActionSheetDialog.ActionSheetItem item, int position) {
        long id = item.id;
        if (id == 111L) {
            // Stored on the activity so onRemoveSuccess can dismiss it.
            activity.optionDialog = new ExOptionDialog(activity);
            activity.optionDialog.setTitle(bean.getUserInfo().getNickName());
            activity.optionDialog.setRemarkCallback(remark -> updateRemark(bean, remark));
            activity.optionDialog.show();
        } else if (id == 222L) {
            // Deletion goes through a second confirmation handled by ConfirmDeleteListener.
            AppUtils.showConfirmDialog(activity, activity.getString(R.string.text_ex_del_confirm),
                    activity.getString(R.string.text_ex_del_confirm_btn), new ConfirmDeleteListener(this));
        }
    }

    @Override
    public void onCancel() {

    }

    public final void updateRemark(ExBean bean, String remark) {
        LoadingDialogHelper.get(activity).show();
        activity.presenter.updateRemark(bean, remark);
    }
}
