/*
 * Handles the avatar menu for one entry of ExListActivity, dispatching on the item ids set in
 * showOptionDialog. Id 111 opens a remark input dialog, 222 a delete confirmation, and 333 the
 * user's detail page; any other id does nothing. The remark dialog is stored on the activity so
 * the activity can close it later.
 */
package com.brarito.guigui.friend.activity;

import app.dialog4.IntroInputDialog;
import app.util.GuiHelper;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.telvavan.yindui.bussinessModel.bean.ExBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

public class ExOptionListener implements ListDialog.OnItemSelectListener {
    public final ExListActivity activity;
    public final ExBean bean;


    public ExOptionListener(final ExListActivity activity, final ExBean bean) {
        this.activity = activity;
        this.bean = bean;
    }


    @Override
    public void onItemSelected(ListDialog.ListItem item, int position) {
        if (item.id == 111) {
            activity.dialog = new IntroInputDialog(activity);
            activity.dialog.showApplyHint(bean.getUserInfo().getNickName());
            // The entered text is sent as this entry's new remark through setRemark.
            activity.dialog.setListener(s -> setRemark(bean, s));
            activity.dialog.show();
        }else if(item.id == 222) {
            // 提示删除
           GuiHelper.showSingleOptionDialog(activity, activity.getString(R.string.text_ex_del_confirm), activity.getString(R.string.text_ex_del_confirm_btn), new ExDeleteConfirmListener(this));
        }else if(item.id == 333){ // 进入主页
            NewUserDetailActivity.start(activity, bean.getUserInfo().getUserId(), 0);
        }
    }



    @Override
    public void onCancel() {

    }

    /**
     * Shows the loading dialog before asking the activity's presenter to update the remark; a view
     * callback on the activity dismisses it.
     */
    public final void setRemark(ExBean bean, String remark) {
        LoadingDialog.getInstance(activity).show();
        activity.presenter.updateItem(bean, remark);
    }


}
