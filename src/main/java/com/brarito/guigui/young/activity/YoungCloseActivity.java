/*
 * Asks for the four-digit young-mode password and sends it to YoungClosePresenter, either to turn
 * young mode off or, on the logout variant, to log the user out. initPage reads the page type,
 * creates the presenter, hooks the input's completion to submitPassword and then sets the texts.
 * The presenter answers through the ActionListener callbacks, and each of them first dismisses the
 * LoadingDialog shown on submit.
 */
package com.brarito.guigui.young.activity;

import android.os.BaseBundle;
import android.os.Bundle;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import app.binding.YoungCloseBinding;
import app.callback3.Callbacks;
import mvp.YoungClosePresenter;
import app.session.UserSession;
import ui.LoginSession;
import app.util.GuiHelper;
import app.util.KeyboardUtils;

public final class YoungCloseActivity
        extends BaseActivity<YoungCloseBinding>
        implements Callbacks.ActionListener {

    public static final Companion COMPANION = new Companion();
    /**
     * Page types are carried in the PAGE_TYPE_EXTRA int extra. Any value other than TYPE_LOGOUT is
     * handled as TYPE_CLOSE, both here and in submitPassword.
     */
    public static final int TYPE_CLOSE = 1;
    public static final int TYPE_LOGOUT = 2;

    public static final String PAGE_TYPE_EXTRA = "INTENT_PAGE_TYPE";

    public int pageType = TYPE_CLOSE;
    public YoungClosePresenter presenter;

    @Override
    public YoungCloseBinding createBinding() {
        return YoungCloseBinding.inflate(getLayoutInflater());
    }

    /**
     * Must run after pageType is set, because it picks the toolbar title and the prompt from it.
     */
    public final void setupViews() {
        if (pageType == TYPE_LOGOUT) {
            binding.toolbar.setTitle(GuiHelper.getAppString(R.string.login_out));
            binding.descText.setText(GuiHelper.getAppString(R.string.logout_password_is_listener));
        } else {
            binding.toolbar.setTitle(GuiHelper.getAppString(R.string.close_young_model));
            binding.descText.setText(GuiHelper.getAppString(R.string.input_password_confirm));
        }
    }

    private final void submitPassword() {
        String password = String.valueOf(binding.editText.getText());
        // Input shorter or longer than four characters is ignored, so nothing is sent and no
        // loading dialog appears until exactly four are present.
        if (password.length() == 4) {
            LoadingDialog.getInstance(this).show();
            // Logout pages check the password with verifyPassword, and close pages check it with
            // verifyClosePassword.
            if (pageType == TYPE_LOGOUT) {
                YoungClosePresenter youngClosePresenter = presenter;
                if (youngClosePresenter != null) {
                    youngClosePresenter.verifyPassword(password);
                }
            } else {
                YoungClosePresenter youngClosePresenter = presenter;
                if (youngClosePresenter != null) {
                    youngClosePresenter.verifyClosePassword(password);
                }
            }
        }
    }

    private final void showPasswordError(int position) {
        // Only code 10003 gets the wrong-password handling of toast, prompt text and cleared
        // input. Every other code goes to the generic request-failed toast.
        if (position == 10003) {
            Toaster.show(GuiHelper.getAppString(R.string.password_error));
            binding.descText.setText(GuiHelper.getAppString(R.string.password_error));
            binding.editText.clear();
            // The refocus and keyboard toggle wait 800 ms after clearing. The binding check skips
            // them if the binding is gone by then.
            binding.editText.postDelayed(() -> {
                if (binding != null) {
                    binding.editText.requestFocus();
                    KeyboardUtils.toggleKeyboard(this);
                }
            }, 800);
        } else {
            GuiHelper.showRequestFailedToast(position);
        }
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        BaseBundle intentExtras = navigator.getExtras();
        int i;
        if (intentExtras != null) {
            i = intentExtras.getInt(PAGE_TYPE_EXTRA, TYPE_CLOSE);
        } else {
            i = TYPE_CLOSE;
        }
        pageType = i;

        // Created before the listener is attached, so submitPassword finds a presenter when the
        // first entry completes.
        presenter = new YoungClosePresenter(this);

        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onComplete(CharSequence text) {
                submitPassword();
            }

            @Override
            public void onTextChanged(CharSequence text) {
            }
        });

        setupViews();
    }

    @Override
    public void onConfirm() {
        // Dismisses the loading dialog shown by submitPassword, then logs the user out through
        // UserSession.
        LoadingDialog.getInstance(this).dismiss();
        UserSession.getInstance().logout(true);
    }

    @Override
    public void onSelected(int count) {
        LoadingDialog.getInstance(this).dismiss();
        showPasswordError(count);
    }

    @Override
    public void onPositionChanged(int position) {
        LoadingDialog.getInstance(this).dismiss();
        showPasswordError(position);
    }

    @Override
    public void onCancel() {
        // Turns young mode off in LoginSession and closes the page.
        LoadingDialog.getInstance(this).dismiss();
        LoginSession.INSTANCE.setYoungMode(false);
        finish();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
