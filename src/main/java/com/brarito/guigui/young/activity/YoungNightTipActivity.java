/*
 * Blocks use at night until the young-mode password is entered. A completed four-digit entry goes
 * to YoungClosePresenter.verifyPassword; success records the time and closes the page, and an
 * error code clears the input. Back cannot dismiss the page: it follows the same two-press exit as
 * the home screen.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import app.binding.YoungNightTipBinding;
import app.callback3.Callbacks;
import app.constants.FeedbackOpener;
import app.rongcloud.RongCloudManager;
import mvp.YoungClosePresenter;
import app.gift2.LantaRenManager;
import activity.ActivityStack;
import app.util.GuiHelper;
import app.util.PrefsStore;
import app.util.ViewClicks;

public final class YoungNightTipActivity extends BaseActivity<YoungNightTipBinding> implements Callbacks.ActionListener, io.reactivex.functions.Consumer<View> {

    /**
     * Set by the first back press and cleared 2000 ms later; while it is set, another back press
     * exits the app.
     */
    public boolean exitPending;
    public YoungClosePresenter presenter;

    @Override
    public YoungNightTipBinding createBinding() {
        return YoungNightTipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Created before the input listener is attached, so submitPassword finds it.
        presenter = new YoungClosePresenter(this);
        binding.codeEdit.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onComplete(CharSequence text) {
                submitPassword();
            }

            @Override
            public void onTextChanged(CharSequence text) {
            }
        });
        ViewClicks.clicks(binding.findPasswordText, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both branches return true, so the default back handling never finishes this page.
            // Only a second press within 2 seconds leaves, and it does so by closing every
            // activity.
            if (exitPending) {
                if (LantaRenManager.getInstance().isInRoom()) {
                    LantaRenManager.getInstance().quitRoom();
                }
                RongCloudManager.getInstance().disconnectKeepingLogin();
                ActivityStack.getInstance().finishAll();
            } else {
                Toaster.show(R.string.quit_app_agin_desc);
                exitPending = true;
                new Handler().postDelayed(() -> exitPending = false, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void accept(View view) {
        int vid = view != null ? view.getId() : -1;
        // Only the find-password text, bound in initPage, does anything here; it opens feedback.
        if (vid == R.id.tv_find_password) {
            FeedbackOpener.INSTANCE.openFeedback();
        }
    }

    public void submitPassword() {
        String password = String.valueOf(binding.codeEdit.getText());
        // Only a full four-character entry is sent. The loading dialog stays up until
        // onPositionChanged or onConfirm dismisses it.
        if (password.length() == 4) {
            LoadingDialog.getInstance(this).show();
            if (presenter != null) {
                presenter.verifyPassword(password);
            }
        }
    }

    public void showPasswordError(int errorCode) {
        // Code 10003 shows the wrong-password toast and clears the input for a retry, without
        // refocusing it. Other codes get the generic failure toast.
        if (errorCode == 10003) {
            Toaster.show(GuiHelper.getAppString(R.string.password_error));
            binding.codeEdit.clear();
        } else {
            GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    /**
     * Left empty, so this callback and onCancel neither dismiss the loading dialog nor change the
     * page.
     */
    @Override
    public void onSelected(int count) {
    }

    @Override
    public void onPositionChanged(int position) {
        LoadingDialog.getInstance(this).dismiss();
        showPasswordError(position);
    }

    @Override
    public void onConfirm() {
        LoadingDialog.getInstance(this).dismiss();
        // Stores the success time in epoch milliseconds under YOUNG_NIGHT_TIP_LAST_TIME before
        // closing.
        PrefsStore.getInstance().putLong("YOUNG_NIGHT_TIP_LAST_TIME", System.currentTimeMillis());
        finish();
    }

    @Override
    public void onCancel() {
    }
}
