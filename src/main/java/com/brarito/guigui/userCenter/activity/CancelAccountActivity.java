/*
 * Screen where the user confirms and starts account cancellation. Tapping the check icon toggles
 * it, and its selected state also arms or disarms the cancel button. Tapping the armed button
 * shows a loading dialog and asks the presenter to start cancellation. The result arrives in
 * showCancelStatus: a positive time shows a dialog saying cancellation is not possible yet, and
 * zero or less opens CancelAccountCodeActivity. An error code arrives in showCancelRemaining
 * instead and shows a failure toast.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.telvavan.yindui.databinding.ActivityCancelAccountBinding;
import app.mvp.CancelAccountContract;
import app.presenter2.CancelAccountPresenter;
import app.util.GuiHelper;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;

import dialog.LoadingDialog;
import dialog.ThreeButtonDialog;

import androidx.annotation.Nullable;

public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding> implements io.reactivex.functions.Consumer<View>, CancelAccountContract.CancelAccountView {

    public CancelAccountContract.CancelAccountPresenter accountPresenter;

    @Override
    public ActivityCancelAccountBinding createBinding() {
        return ActivityCancelAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        accountPresenter = new CancelAccountPresenter(this);

        // One builder produces both state drawables before buildSelector applies them to the
        // cancel button.
        ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setCornerRadius(24f);
        shapeBuilder.setSolidColor(R.color.c_404245).buildNormalDrawable();
        shapeBuilder.setSolidColor(R.color.c_73EEB2).buildPressedDrawable();
        shapeBuilder.buildSelector(binding.tvCancelAccount);

        // Starts disarmed, so the cancel button does nothing until the box is checked.
        binding.ivCancel.setSelected(false);

        // The activity itself is the click consumer for both views, and accept tells them apart by
        // id.
        ViewClicks.clicksWithDelay(binding.ivCancel, this, 0);
        ViewClicks.clicks(binding.tvCancelAccount, this);
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            // The check icon's state also enables or disables the cancel button
            if (v.isSelected()) {
                v.setSelected(false);
                binding.ivCancel.setSelected(false);
                binding.tvCancelAccount.setSelected(false);
            } else {
                v.setSelected(true);
                binding.ivCancel.setSelected(true);
                binding.tvCancelAccount.setSelected(true);
            }
        } else if (id == R.id.tv_cancel_account) {
            // While the check icon is off the button is not selected, so taps on it are ignored.
            if (v.isSelected()) {
                LoadingDialog.get(this).show();
                accountPresenter.startCancelAccount();
            }
        }
    }

    @Override
    public void showCancelStatus(CancelAccountCdBean cdBean) {
        LoadingDialog.get(this).dismiss();
        // A positive time means cancellation cannot proceed yet, and that time is shown in the
        // dialog.
        if (cdBean.time > 0) {
            showUnableToCancelDialog(cdBean.time);
        } else {
            navigator.start(CancelAccountCodeActivity.class);
        }
    }

    @Override
    public void showCancelRemaining(int errorCode) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    /**
     * Informational dialog with a single button. Only confirm dismisses it; close and cancel do
     * nothing.
     */
    public final void showUnableToCancelDialog(long affectTime) {
        ThreeButtonDialog dialog = new ThreeButtonDialog(this);
        dialog.setSingleButtonMode(true);

        dialog.setExtraText(GuiHelper.getAppString(R.string.text_unable_to_log_off));
        String timeString = TimeUtils.formatTime(affectTime);
        // The formatted time is passed twice, once for each placeholder the string may use.
        dialog.setMessageText(
                String.format(
                        GuiHelper.getAppString(R.string.text_cause),
                        timeString, timeString));
        dialog.setConfirmText(GuiHelper.getAppString(R.string.text_close));
        dialog.setConfirmTextColor(GuiHelper.getAppColor(R.color.c_222222));
        dialog.setOnButtonClickListener(new ThreeButtonDialog.ThreeButtonClickListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}
