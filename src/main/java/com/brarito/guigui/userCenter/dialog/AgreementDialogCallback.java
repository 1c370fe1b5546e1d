/*
 * Handles the two outcomes of the membership agreement popup on behalf of the membership sheet
 * that opened it. Agreeing ticks the sheet's agreement checkbox and orders the plan selected there
 * through the sheet's presenter. Closing shows a reminder toast. Both outcomes dismiss the popup.
 */
package com.brarito.guigui.userCenter.dialog;

import app.binding.DialogMembershipDetailBinding;
import app.mvp.MembershipContract;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.hjq.toast.Toaster;

import app.util.GuiHelper;

/**
 * Holds both dialogs: the popup it dismisses and the sheet whose binding, selection and presenter
 * it reads.
 */
public final class AgreementDialogCallback implements ConfirmVipAgreementDialog.AgreementCallback {
    private final ConfirmVipAgreementDialog dialog;
    private final MembershipDetailDialog detailDialog;

    public AgreementDialogCallback(ConfirmVipAgreementDialog dialog, MembershipDetailDialog detailDialog) {
        this.dialog = dialog;
        this.detailDialog = detailDialog;
    }

    @Override
    public void onAgree() {
        // The box is ticked first, so a later submit on the sheet goes straight to ordering
        // instead of reopening this popup.
        DialogMembershipDetailBinding binding = this.detailDialog.binding;
        if (binding != null && binding.ivSelectState != null) {
            binding.ivSelectState.setSelected(true);
        }

        // No order is placed without a selected plan or a presenter; the popup is still dismissed
        // below.
        if (this.detailDialog.getSelectedMembership() != null) {
            MembershipContract.MembershipPresenter presenter = MembershipDetailDialog.getPresenter(this.detailDialog);
            if (presenter != null) {
                MembershipBean bean = this.detailDialog.getSelectedMembership();
                // The null fallbacks (null id, type 0) mirror the sheet's own submit path, so both
                // routes send the same arguments.
                String productId = bean != null ? bean.getProductId() : null;
                MembershipBean bean1 = this.detailDialog.getSelectedMembership();
                int productType = bean1 != null ? bean1.getProductType() : 0;
                MembershipBean bean2 = this.detailDialog.getSelectedMembership();
                int platformType = bean2 != null ? bean2.getPlatformType() : 0;
                presenter.payMembershipOrder(productId, productType, platformType);
            }
        }

        // Dismissal happens on every agree path, ordered or not.
        this.dialog.dismiss();
    }

    @Override
    public void onClose() {
        // Closing leaves the checkbox untouched, so the next submit reopens the popup.
        Toaster.show(GuiHelper.getAppString(R.string.text_please_read_and_check_the_agreement));
        this.dialog.dismiss();
    }
}
