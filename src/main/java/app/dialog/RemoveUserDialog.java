/*
 * A confirmation dialog for removing a contracted user, with a guard layout for mode 6 and a fix
 * layout for other modes. bindRemoveInfo stores the mode that show() and accept() later read. In
 * guard mode it fetches a cancel price, which becomes the diamond threshold checked before
 * confirming. When listeners are bound, a 3-second countdown starts on the "think about" button.
 * accept() sends the confirm click to one of three callback methods chosen by mode.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.hjq.toast.Toaster;

import api.service.UserApi2;

import app.binding.DialogRemoveUserBinding;

import app.track.TrackManager;

import app.api.ApiObserver;

import app.download.BalanceManager;

import app.util.ButtonCountDownTimer;
import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class RemoveUserDialog extends BaseDialog<DialogRemoveUserBinding> implements Consumer<View> {

    public int mode;
    public ActionCallback callback;
    /**
     * The cancel price from the server, compared with the diamond balance; it stays 0 until a
     * response arrives.
     */
    public int threshold;
    public ButtonCountDownTimer countDownTimer;

    public RemoveUserDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @Override
    public DialogRemoveUserBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRemoveUserBinding.inflate(inflater,container,false);
    }

    @Override
    public void bindListeners() {

        // The countdown starts as soon as listeners are bound, with a 3000 ms total and a 1000 ms
        // step.
        countDownTimer = new ButtonCountDownTimer(binding.thinkAboutButton, 3 * 1000, 1000, 1);
        countDownTimer.start();

        ViewClicks.clicks(binding.fixButton,this);
        ViewClicks.clicks(binding.thinkAboutButton,this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The timer is cancelled and nulled after dismiss, and the null check keeps a second
        // dismiss from touching it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void bindRemoveInfo(int mode, UserContractInfoBean beanInfo) {
        this.mode = mode;
        // The title uses the partner's nickname in both branches; only guard mode requests a
        // price.
        if (!isGuardMode()) {
            binding.titleText.setText(String.format(GuiHelper.getAppString(R.string.fix_remove_name), beanInfo.getUser().getNickName()));
            binding.fixGroup.setVisibility(View.VISIBLE);
            binding.guardGroup.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(String.format(GuiHelper.getAppString(R.string.guard_remove_name), beanInfo.getUser().getNickName()));
            binding.fixGroup.setVisibility(View.GONE);
            binding.guardGroup.setVisibility(View.VISIBLE);
            fetchRemaining(beanInfo.getUser().getUserId());
        }
    }

    public final void fetchRemaining(int userId) {
        UserApi2.getCancelPrice(userId, new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer price) {
                // A price of 0 closes the dialog; any other value, for example 50, becomes the
                // threshold and is shown in countdownText.
                if (price == 0) {
                    RemoveUserDialog.this.dismiss();
                    return;
                }
                threshold = price;
                binding.countdownText.setText(String.valueOf(price));
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the error code is shown in a toast and the dialog closes.
                Toaster.show(String.format(GuiHelper.getAppString(R.string.request_failed_desc), e.getCode()));
                RemoveUserDialog.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (isGuardMode()) {
            onGuardShown();
        }
    }

    public final void onGuardShown() {

    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tvFix) { //固然解除
            if (mode == 6) {
                // With balance 30 and threshold 50, the recharge dialog opens and no callback
                // runs; before the price arrives the threshold is 0, so any non-negative balance
                // passes.
                if (BalanceManager.getInstance().getDiamondBalance() < threshold) {
                    GuiHelper.showRechargeWalletDialog(getContext());
                    return;
                }
                if (callback != null) {
                    callback.onGuardConfirm();
                }
            } else if (mode == 11) {
                if (callback != null) {
                    callback.onFixConfirm();
                }
            } else {
                if (callback != null) {
                    callback.onDefaultAction();
                }
            }

        } else if (id == R.id.tvThinkAbout) {//再想想
            // The click is tracked before the dialog is dismissed.
            TrackManager.instance.trackThinkAbout();
            dismiss();
        }
    }

    public final boolean isGuardMode() {
        return 6 == mode;
    }

    /**
     * One method for each confirm branch in accept(): mode 6, mode 11 and all other modes.
     */
    public interface ActionCallback {

        void onGuardConfirm();

        void onFixConfirm();

        void onDefaultAction();
    }
}
