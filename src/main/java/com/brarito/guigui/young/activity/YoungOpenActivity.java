/*
 * Sets the young-mode password in two rounds, then hands it to YoungOpenPresenter.
 * processPasswordInput runs on each completed entry. The first entry is stored in firstPassword
 * and the texts switch to the confirm prompt; the second is compared, and a match is submitted
 * while a mismatch resets both fields and the texts. onDismiss turns young mode on and closes the
 * page, while onIndexChanged shows a failure toast.
 */
package com.brarito.guigui.young.activity;

import android.os.Bundle;
import android.text.TextUtils;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.hjq.toast.Toaster;

import app.binding.YoungOpenBinding;
import app.callback3.SecondaryCallbacks;
import mvp.YoungOpenPresenter;
import ui.LoginSession;
import app.util.GuiHelper;

public final class YoungOpenActivity extends BaseActivity<YoungOpenBinding> implements SecondaryCallbacks.ToggleListener {

    public YoungOpenPresenter presenter;
    /**
     * An empty firstPassword marks the first round; both fields return to empty after a mismatch.
     */
    public String firstPassword = "";
    public String confirmPassword = "";

    @Override
    public YoungOpenBinding createBinding() {
        return YoungOpenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        presenter = new YoungOpenPresenter(this);
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onComplete(CharSequence text) {
                processPasswordInput();
            }

            @Override
            public void onTextChanged(CharSequence text) {
            }
        });
        binding.tvTitle.setText(GuiHelper.getAppString(R.string.set_listener_password));
        binding.tvDesc.setText(GuiHelper.getAppString(R.string.set_listener_password_desc));
    }

    @Override
    public void onDismiss() {
        // Dismisses the loading dialog shown for the matched submit, then stores young mode as on
        // in LoginSession and closes.
        LoadingDialog.getInstance(this).dismiss();
        LoginSession.INSTANCE.setYoungMode(true);
        finish();
    }

    @Override
    public void onIndexChanged(int index) {
        LoadingDialog.getInstance(this).dismiss();
        // The int is used as the result code for the generic failure toast. The page stays open
        // and firstPassword keeps its value, so the next full entry is treated as the
        // confirmation.
        GuiHelper.showRequestFailedToast(index);
    }

    private void processPasswordInput() {
        String password = String.valueOf(binding.editText.getText());
        // Entries of any other length are ignored.
        if (password.length() == 4) {
            if (TextUtils.isEmpty(firstPassword)) {
                firstPassword = password;
                binding.tvTitle.setText(GuiHelper.getAppString(R.string.confirm_listener_password));
                binding.tvDesc.setText(GuiHelper.getAppString(R.string.confirm_listener_password_desc));
                binding.editText.clear();
                return;
            } else {
                confirmPassword = password;
                // Example: 1234 then 1234 submits 1234. 1234 then 1243 shows the mismatch toast
                // and restarts from the first round with the re-set texts.
                if (TextUtils.equals(firstPassword, confirmPassword)) {
                    LoadingDialog.getInstance(this).show();
                    if (presenter != null) {
                        String payload = confirmPassword;
                        presenter.submitPassword(payload);
                    }
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.password_two_not_match));
                    firstPassword = "";
                    confirmPassword = "";
                    binding.tvTitle.setText(GuiHelper.getAppString(R.string.re_set_listener_password));
                    binding.tvDesc.setText(GuiHelper.getAppString(R.string.re_set_listener_password_desc));
                    binding.editText.clear();
                }
                return;
            }
        }
    }
}
