/*
 * Youth-mode password gate: a four-character entry under either a usage tip or a confirm-password
 * prompt, chosen by the page type in the launch extras. Each text change runs submitPassword,
 * which sends a complete entry to the presenter behind a loading dialog. onConfirm and
 * onPositionChanged dismiss that dialog, then record the success or report the error code. Back
 * never closes only this page: a first press arms exitPending for two seconds, and a second one
 * tears down the session and every activity.
 */
package com.brarito.guigui.young.activity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.YoungUseTipBinding;
import app.callback3.Callbacks;
import app.constants.FeedbackOpener;
import app.event.YoungVerifiedEvent;
import functions.ClickConsumer;
import app.gift2.LantaRenManager;
import app.rongcloud.RongCloudManager;
import activity.ActivityStack;
import app.util.GuiHelper;
import app.util.PrefsStore;
import app.util.ViewClicks;
import app.verify.PasswordPresenter;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

public final class YoungUseTipActivity extends BaseActivity<YoungUseTipBinding> implements Callbacks.ActionListener, ClickConsumer<View> {
    public static final int PAGE_TYPE_USE_TIP = 1;
    public static final int PAGE_TYPE_CONFIRM_PASSWORD = 2;
    @NonNull
    public static final String INTENT_PAGE_TYPE_KEY = "INTENT_PAGE_TYPE";
    @NonNull
    public static final Companion COMPANION = new Companion();
    /**
     * 1 is the usage tip, 2 the confirm prompt; any other value gets the tip text, since initPage
     * only tests for 2.
     */
    public int pageType = 1;
    @Nullable
    public PasswordPresenter presenter;
    /**
     * True for two seconds after a first back press; resetExitFlag clears it.
     */
    public boolean exitPending;

    @Override
    public void onSelected(int position) {
    }

    /**
     * The position argument is handled as an error code from the password check.
     */
    @Override
    public void onPositionChanged(int position) {
        LoadingDialog.getInstance(this).dismiss();
        this.handleVerifyError(position);
    }

    @Override
    public void onCancel() {
    }

    private final void handleVerifyError(int errorCode) {
        // Example: 10003 shows the wrong-password toast and clears the input for a new try; any
        // other code, say 500, goes to the generic request-failed toast.
        if (errorCode == 10003) {
            Toaster.show(GuiHelper.getAppString(R.string.password_error));
            this.binding.passwordInput.clear();
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }

    }

    private final void submitPassword() {
        String password = String.valueOf(this.binding.passwordInput.getText());
        // Shorter entries are ignored, so a request is sent only once four characters are typed.
        if (password.length() == 4) {
            LoadingDialog.getInstance(this).show();
            PasswordPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.verifyPassword(password);
            }
        }

    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BaseBundle bundle = navigator.getExtras();
        // Missing extras and a missing key both fall back to type 1.
        this.pageType = bundle != null ? bundle.getInt("INTENT_PAGE_TYPE", 1) : 1;
        this.presenter = new PasswordPresenter(this);
        this.binding.passwordInput.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                submitPassword();
            }

            @Override
            public void onTextCleared(CharSequence text) {
            }
        });
        ViewClicks.clicks(this.binding.tvFindPassword, this);
        if (this.pageType == 2) {
            this.binding.tvDesc.setText(GuiHelper.getAppString(R.string.input_password_confirm));
        } else {
            this.binding.tvDesc.setText(GuiHelper.getAppString(R.string.use_tip_desc));
        }

    }

    public static final void resetExitFlag(YoungUseTipActivity activity) {
        activity.exitPending = false;
    }

    // Back press: the second press within 2 seconds leaves the app
    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; returning true consumes it, so the page is never popped
        // alone.
        if (keyCode == 4) {
            if (this.exitPending) {
                // A joined room is left before RongCloud is disconnected with the login kept, then
                // the whole activity stack is finished.
                if (LantaRenManager.getInstance().isInRoom()) {
                    LantaRenManager.getInstance().quitRoom();
                }

                RongCloudManager.getInstance().disconnectKeepingLogin();
                ActivityStack.getInstance().finishAll();
            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                // The reset runs 2000 ms later on this thread's looper, so a later second press
                // starts the cycle over.
                this.exitPending = true;
                (new Handler()).postDelayed(() -> resetExitFlag(this), 2000L);
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onConfirm() {
        LoadingDialog.getInstance(this).dismiss();
        // Success zeroes the stored youth usage time; only page type 2 also clears
        // YOUNG_VERIFY_FIRST.
        PrefsStore.getInstance().putInt("YOUNG_USE_TIME", 0);
        if (this.pageType == 2) {
            PrefsStore.getInstance().putBoolean("YOUNG_VERIFY_FIRST", false);
        }

        // Subscribers hear of the verification before this page finishes.
        EventBus.getDefault().post(new YoungVerifiedEvent());
        this.finish();
    }

    @Override
    @NonNull
    public YoungUseTipBinding createBinding() {
        return YoungUseTipBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId() : null;
        // The find-password link opens the feedback screen.
        if (id != null && id == R.id.tv_find_password) {
            FeedbackOpener.INSTANCE.openFeedback();
        }

    }

    public static final class Companion {
        public Companion() {
        }
    }
}
