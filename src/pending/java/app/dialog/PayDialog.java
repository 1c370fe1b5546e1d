/*
 * Shows a bottom sheet with two payment rows whose clicks are forwarded to an
 * ActivityBindPresenter, and shows the presenter's LoginView messages as toasts. The context must
 * be an Activity, since the constructor casts it and passes it to the presenter. Each handled
 * click calls the presenter first and then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.mvp.LoginContract;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.binding.DialogPayBinding;

import app.presenter2.ActivityBindPresenter;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class PayDialog extends BaseDialog<DialogPayBinding> implements Consumer<View>, LoginContract.LoginView {
    public final Activity activity;
    public final ActivityBindPresenter payPresenter;

    public PayDialog(@androidx.annotation.NonNull Context context) {
        super(context);
        // A context that is not an Activity makes this cast throw ClassCastException.
        activity = (Activity) context;
        payPresenter = new ActivityBindPresenter(this, activity);
    }

    public static void show2(final Context context) {
        new PayDialog(context).show();
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }


    @Override
    public DialogPayBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogPayBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        // Only these two rows are wired up; accept ignores any other view id.
        ViewClicks.clicks(binding.rlAliPay, this);
        ViewClicks.clicks(binding.rlWeChat, this);
    }

    /**
     * Empty: this dialog has no login page to show or hide.
     */
    @Override
    public void showLoginPage() {

    }

    @Override
    public void showLoginError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void showAccountName(String account) {
        Toaster.show(account);
    }

    @Override
    public void hideLoginPage() {

    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // The Alipay row calls onLoginCancel and the WeChat row calls onLoginSuccess on the
            // presenter, each followed by dismiss.
            case R.id.rl_ali_pay:
                payPresenter.onLoginCancel();
                dismiss();
                break;
            case R.id.rl_we_chat:
                payPresenter.onLoginSuccess();
                dismiss();
                break;
            default:
                break;
        }
    }
}
