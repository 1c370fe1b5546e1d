/*
 * Handles the two buttons of the agreement dialog that opens when the user submits without ticking
 * the agreement box. Agreeing ticks the box on the activity, so later submits skip the dialog, and
 * then places an order for the selected membership. Closing only shows a reminder. The dialog is
 * dismissed either way.
 */
package com.brarito.guigui.userCenter.activity;

import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.dialog.ConfirmVipAgreementDialog;
import com.hjq.toast.Toaster;

import app.binding.MembershipCenterBinding;

import app.mvp.MembershipContract;

import app.util.GuiHelper;

public final class PayAgreementListener implements ConfirmVipAgreementDialog.AgreementCallback {
    public final ConfirmVipAgreementDialog dialog;
    public final MembershipCenterActivity activity;

    public PayAgreementListener(ConfirmVipAgreementDialog dialog, MembershipCenterActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        MembershipCenterBinding binding = this.activity.binding;
        if (binding != null) {
            ImageView selectStateImage = binding.selectStateImage;
            if (selectStateImage != null) {
                selectStateImage.setSelected(true);
            }
        }
        // No order is placed while nothing is selected, for example before any plans have loaded,
        // but the box stays ticked.
        if (this.activity.getSelectedBean() != null) {
            MembershipContract.MembershipPresenter presenter = MembershipCenterActivity.getPresenter(this.activity);
            if (presenter != null) {
                MembershipBean bean = this.activity.getSelectedBean();
                String productId = bean != null ? bean.getProductId() : null;
                MembershipBean typeBean = this.activity.getSelectedBean();
                int productType = typeBean != null ? typeBean.getProductType() : 0;
                MembershipBean platformBean = this.activity.getSelectedBean();
                presenter.payMembershipOrder(productId, productType,
                        platformBean != null ? platformBean.getPlatformType() : 0);
            }
        }
        this.dialog.dismiss();
    }

    /**
     * The agreement box is left as it was, so the next submit opens this dialog again.
     */
    @Override
    public void onClose() {
        Toaster.show(GuiHelper.getAppString(R.string.text_please_read_and_check_the_agreement));
        this.dialog.dismiss();
    }
}
