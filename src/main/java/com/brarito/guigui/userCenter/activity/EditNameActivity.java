/*
 * Edits the user's nickname and the red-name switch. A text watcher keeps the character counter
 * current and enables the save menu only while the field is non-empty. Save passes the text
 * through StringUtils.applyReplacements and rejects an empty result. It returns the name under
 * DATA_USER_NAME only when the caller set the "UCropEntity_DATA_CURRENT_SAVE" extra. The switch
 * saves through UserSettingsPresenter for VIP users, and the presenter reports failures back
 * through showSaveError. Non-VIP users get the membership dialog instead, and the switch is turned
 * back off.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.mvp.LoginContract2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import app.binding.EditNameBinding;
import db.EventTracker;
import app.presenter2.UserSettingsPresenter;
import app.restriction.BanNotice;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.text.StringUtils;

import functions.ClickConsumer;

public class EditNameActivity extends BaseActivity<EditNameBinding> implements LoginContract2.View2 {

    public static final String DATA_USER_NAME = "EditNameActivityGui_DATA_USER_NAME";

    public String originalName;
    public String newName;
    public LoginContract2.Presenter presenter;

    public MembershipDetailDialog nameDialog;

    public static void openNameDialog(EditNameActivity activity) {
        activity.showNameDialog();
    }

    /**
     * The dialog is created, attached and set to position 2 only on first use. Later calls reuse
     * the same instance and only show it again.
     */
    private void showNameDialog() {
        if (nameDialog == null) {
            nameDialog = new MembershipDetailDialog(this);
            nameDialog.showInActivity(this);
            nameDialog.setCurrentPosition(2);
        }
        nameDialog.show();
    }

    public static LoginContract2.Presenter getPresenter(EditNameActivity activity) {
        return activity.presenter;
    }
    public static void setNewName(EditNameActivity activity, String name){
        activity.newName = name;
    }
    public static String getNewName(EditNameActivity activity) {
        return activity.newName;
    }

    public static void updateWordCount(EditNameActivity activity, TextView tv, String title) {
        activity.showWordCount(tv, title);
    }

    /**
     * The count is the string's char length, and 8 is only displayed, not enforced. For example,
     * "Alice" is formatted into text_word with 5 and 8.
     */
    public final void showWordCount(TextView tv, String title) {
        int count = title.length();
        tv.setText(String.format(getString(R.string.text_word), count, 8));
    }

    @Override
    public EditNameBinding createBinding() {
        return EditNameBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void showSaveSuccess() {

    }

    @Override
    public void showSaveError(ApiException err) {
        // 20073 and 605 get dedicated messages; any other code falls back to the generic
        // request-failed toast for that code.
        switch (err.getCode()) {
            case 20073:
                Toaster.show(GuiHelper.getAppString(R.string.text_nickname_taken));
                break;
            case 605:
                BanNotice.INSTANCE.showBanToast(err);
                break;
            default:
                GuiHelper.showRequestFailedToast(err.getCode());
                break;
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        presenter = new UserSettingsPresenter(this);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is treated like empty text and disables the save menu.
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                }
                String text = s.toString();
                // The counter is updated before the empty check, so clearing the field still shows
                // a count of 0.
                updateWordCount(EditNameActivity.this, binding.tvCount, text);
                if (text.isEmpty()) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                } else {
                    binding.toolbar.setMenuEnable(true);
                }
            }
        });
        // The extra may be absent, in which case TextUtils.isEmpty puts the cursor at 0.
        originalName = navigator.getExtras().getString(DATA_USER_NAME);
        binding.etName.setText(originalName);
        try {
            // Putting the cursor at the end can throw if the field ends up holding fewer chars
            // than originalName, for example under a length filter. The exception is swallowed so
            // the page still opens.
            binding.etName.setSelection(TextUtils.isEmpty(originalName) ? 0 : originalName.length());
        } catch (IndexOutOfBoundsException ignore) {
        }
        binding.switchDisturb.setChecked(UserSession.getInstance().getUser().getSetting().redNameSwitch);
        binding.switchDisturb.addCheckedListener(new RMSwitch.CheckedListener() {
            @Override
            public void onCheckedChanged(RMSwitch rmSwitch, boolean isChecked) {
                // VIP state is read from the session at each toggle, not once at page start.
                if(UserSession.getInstance().getUser().vipState){
                    getPresenter(EditNameActivity.this).saveUseRedName(isChecked);
                    if(!isChecked){
                        EventTracker.INSTANCE.onRedNameClosed();
                    }
                } else {
                    openNameDialog(EditNameActivity.this);
                    binding.switchDisturb.setChecked(false);
                }
            }
        });
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setRightText(getString(R.string.save), new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                newName = binding.etName.getText().toString();
                newName = StringUtils.applyReplacements(newName);
                // The check runs after the replacements, so a name that becomes empty only after
                // cleanup is rejected too.
                if (TextUtils.isEmpty(newName)) {
                    Toaster.show(R.string.nick_name_contain_key);
                    return;
                }
                // Without this extra, save validates the name and stores it in newName, but
                // neither returns a result nor finishes the page.
                if (navigator.getExtras().getBoolean("UCropEntity_DATA_CURRENT_SAVE")) {
                    Intent intent = new Intent();
                    intent.putExtra(DATA_USER_NAME, newName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        toolbar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);
    }
}
