/*
 * Popup that asks the user to confirm changing the value held in updateNum, sends the change
 * through SurfingEditPresenter, and reports the outcome back. setEditInfo and setOnUpdateCallBack
 * must be called before the popup is created, because onCreate reads updateNum and editType once
 * to fill the number and title. Confirming shows the shared loading dialog and builds a
 * SurfingEditReq. The presenter answers through one of the two View2 methods, and each one shows a
 * toast, notifies the callback, closes this popup and hides the loading dialog.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;

import app.mvp.SurfingEditContract;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.IdLockUpdateDialogBinding;
import app.presenter2.SurfingEditPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ViewClicks;

import functions.ClickConsumer;

public final class IdSuoAndUpdateNumDialog extends CenterPopupView implements ClickConsumer<View>, SurfingEditContract.View2 {

    public IdLockUpdateDialogBinding            binding;
    public SurfingEditPresenter                 presenter;
    public String                               updateNum;
    /**
     * Boxed, so it stays null until setEditInfo runs. A value of 1 or 2 picks one of two titles,
     * and any other value leaves the layout's title in place.
     */
    public Integer                              editType;
    public Integer                              editNum;
    public UpdateCallback                       updateCallback;


    public IdSuoAndUpdateNumDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = IdLockUpdateDialogBinding.bind(getPopupImplView());
        presenter = new SurfingEditPresenter(this);
        ViewClicks.clicks(binding.ivCancel, this);
        ViewClicks.clicks(binding.ivOff, this);
        ViewClicks.clicks(binding.ivOk, this);
        // Set before the editType check, so the number is shown even when no edit type was given.
        binding.tvNumber.setText(String.valueOf(updateNum));
        if (editType == null){
            return;
        }
        if (editType == 1) {
            binding.tvTitle.setText(GuiHelper.getAppString(R.string.text_whether_the_indentation_is));
        } else if (editType == 2) {
            binding.tvTitle.setText(GuiHelper.getAppString(R.string.text_whether_to_change_the_name_to));
        }
    }

    @Override
    public void accept(View view) {
        // A null view gives a null id, which matches no branch, so nothing happens. ivOff and
        // ivCancel both only close the popup.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id == R.id.ivOff) {
            dismiss();
        } else if (id != null && id == R.id.ivCancel) {
            dismiss();
        } else if (id != null && id == R.id.ivOk) {
            submitEdit();
        }
    }

    public final void submitEdit() {
        // The loading dialog is hidden only in showSurfingSaved or showSurfingError, once the
        // presenter has answered.
        LoadingDialog.getInstance(getContext()).show();
        final SurfingEditReq req = new SurfingEditReq();
        req.setNewSurfing(updateNum);
        req.setEditType(editType);
        req.setEditNum(editNum);
        if (null != presenter) {
            presenter.onSurfingEdited(req);
        }
    }

    public final void setEditInfo(String updateNum, int editType, int editNum) {
        this.updateNum = updateNum;
        this.editType = editType;
        this.editNum = editNum;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_id_suo_and_update;
    }

    @Override
    public void showSurfingSaved(int i) {
        // Codes 20076, 20077 and 20078 each map to their own message string, and any other code is
        // passed straight to Toaster.show. Every branch then calls onFailure and closes both
        // dialogs.
        switch (i) {
            case 20076:
                Toaster.show(GuiHelper.getAppString(R.string.text_number_modification_error));
                break;
            case 20077:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_number_of_changes_available_is_insufficient));
                break;
            case 20078:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_id_is_already_in_use));
                break;
            default:
                Toaster.show(i);
                break;
        }

        if (updateCallback != null){
            updateCallback.onFailure();
        }
        dismiss();
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void showSurfingError() {
        // This path reports success. It reloads the session's own user info with false passed to
        // refreshSelfUserInfo, calls onSuccess, and then closes both dialogs.
        Toaster.show(GuiHelper.getAppString(R.string.text_modified_successfully));
        UserSession.getInstance().refreshSelfUserInfo(false);
        if (updateCallback != null){
            updateCallback.onSuccess();
        }
        dismiss();
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    public interface UpdateCallback {
        void onSuccess();
        void onFailure();
    }

    public final void setOnUpdateCallBack(UpdateCallback onUpdateCallBack) {
        this.updateCallback = onUpdateCallBack;
    }
}
