/*
 * Shows a pay agreement notice for minors that cannot be closed by touching outside; it closes
 * through its acknowledge button. The detail link opens the agreement page in a web view and
 * leaves the dialog up. The acknowledge button reports the operation to the server, saves a local
 * flag, invokes the optional AgreeCallback and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.binding.RechargeChildAgreeDialogBinding;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.ViewClicks;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class ChildPayAgreeDialog extends BaseDialog<RechargeChildAgreeDialogBinding>
        implements Consumer<View> {

    public AgreeCallback callback;

    public ChildPayAgreeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public RechargeChildAgreeDialogBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return RechargeChildAgreeDialogBinding.inflate(inflater, parent, false);
    }

    public void setCallback(AgreeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void bindListeners() {
        // Outside touches are ignored, so among the listeners bound here the acknowledge button is
        // the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.tvKnow, this);
        ViewClicks.clicks(binding.tvAgreeDetail, this);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_agree_detail:
                // The page address comes from a string resource and is resolved through
                // UrlManager; the dialog is not dismissed, so the user returns to it.
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_child_pay_agree)));
                break;
            case R.id.tv_know:
                // The report is asynchronous and its outcome is only logged, so the flag, the
                // callback and the dismiss below run whether or not it succeeds.
                reportAgreement();
                PrefsStore.getInstance().putBoolean("RECHARGE_CHILD_PAY_AGREE", true);
                if (callback != null) {
                    callback.onAgree();
                }
                dismiss();
                break;
        }
    }

    /**
     * Sends operation log type 1 through UserApi2. Both success and failure are only written to
     * the log under the "RechargeChildAgreeDialog" tag, and nothing is shown to the user.
     */
    public final void reportAgreement() {
        UserApi2.reportUserOperatedLog(1, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                Logger.log("RechargeChildAgreeDialog", "code=" + e.getCode());
            }

            @Override
            public void onSuccess(Object response) {
                Logger.log("RechargeChildAgreeDialog", "上报成功");
            }
        });
    }

    public interface AgreeCallback {
        void onAgree();
    }
}
