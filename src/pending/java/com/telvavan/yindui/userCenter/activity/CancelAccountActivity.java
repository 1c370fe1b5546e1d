/*
 * Runs the first step of account cancellation: the user must tick the confirm box before the
 * cancel button works, and a tap then asks the presenter whether a cooldown applies.
 * onCancelCdResult either shows the remaining wait or opens CancelAccountCodeActivity, and
 * onCancelFailed shows the error. A loading dialog is shown before the check and dismissed in both
 * callbacks.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.view.View;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityCancelAccountBinding;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;

import app.mvp.CancelAccountContract;

import dialog.LoadingDialog;
import dialog.TipDialog;

import androidx.annotation.Nullable;

import app.presenter2.CancelAccountPresenter;

import io.reactivex.functions.Consumer;

import utils.DateUtils;
import utils.ResUtils;
import app.util.ShapeBuilder;
import utils.ViewClickBinder;

/**
 * 功能模块：注销账号
 */
public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding> implements Consumer<View>, CancelAccountContract.IView {

    public CancelAccountContract.Presenter presenter;

    @Override
    public void accept(View v) throws Exception {
        int viewId = v.getId();
        // The tick box's selected state is copied onto the cancel button, which both switches its
        // background to the selected color and unlocks it.
        if (viewId == R.id.iv_cancel) {
            if (v.isSelected()) {
                v.setSelected(false);
                binding.ivCancel.setSelected(false);
                binding.tvCancelAccount.setSelected(false);
            } else {
                v.setSelected(true);
                binding.ivCancel.setSelected(true);
                binding.tvCancelAccount.setSelected(true);
            }

        } else if (viewId == R.id.tv_cancel_account) {
            // While unticked the button ignores taps, so the check is sent only after the user has
            // agreed.
            if (v.isSelected()) {
                LoadingDialog.get(this).show();
                presenter.checkCancelCd();
            }
        }
    }

    @Override
    public ActivityCancelAccountBinding createBinding() {
        return ActivityCancelAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        presenter = new CancelAccountPresenter(this);
        // Rounded background with one color in the normal state and another in the selected state,
        // applied to the cancel button.
        ShapeBuilder shapeBuilder = ShapeBuilder.create().setRadius(20.0F);
        shapeBuilder.setColor(R.color.c_6a748d).asNormalState();
        shapeBuilder.setColor(R.color.c_cb1010).asSelectedState();
        shapeBuilder.applyTo(new View[]{binding.tvCancelAccount});
        binding.ivCancel.setSelected(false);
        ViewClickBinder.bind(binding.ivCancel, this, 0);
        //注销账号
        ViewClickBinder.bind(binding.tvCancelAccount, this);

    }

    @Override
    public void onCancelFailed(int code) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showError(code);
    }

    @Override
    public void onCancelCdResult(CancelAccountCdBean bean) {
        LoadingDialog.get(this).dismiss();
        // A positive time is the remaining cooldown, which DateUtils formats into the message;
        // zero or less lets the flow continue to the code screen.
        if (bean.time > 0) {
            TipDialog dialog = new TipDialog(this);
            dialog.setMessage(String.format("您的注销行为过于频繁，请于%s后重试", DateUtils.formatDuration(bean.time)));
            dialog.setConfirmText(ResUtils.getString(R.string.i_know_2));
            dialog.show();
        } else {
            router.startActivity(CancelAccountCodeActivity.class);
        }

    }
}
