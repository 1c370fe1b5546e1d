/*
 * Edits the remark kept for one user, whose non-zero id comes from the extras. initPage pre-fills
 * the field from UserRemarkManager and creates the presenter. The toolbar's save action checks the
 * length locally and sends the text through that presenter. The answer arrives either in
 * onUnreadChanged, which shows an error toast, or in clearMessages, which returns RESULT_OK and
 * closes; both first close the loading dialog opened on save.
 */
package com.brarito.guigui.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.ActivityRemarkBinding;
import app.gift2.UserRemarkManager;
import app.presenter3.ReportPresenter;
import app.util.GuiHelper;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.hjq.toast.Toaster;

import contract.MessageContract;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

public class RemarkActivity extends BaseActivity<ActivityRemarkBinding> implements MessageContract.MessageView {

    // User's user id
    public static final String KEY_USER_ID = "DATA_USER_ID";
    public FriendInfoBean friendInfo;
    public int userId;
    /**
     * Longest remark, in chars, that save will send: a 9-char text is refused locally, an 8-char
     * one is sent.
     */
    public int maxRemarkLength = 8;

    public MessageContract.MessageCallback presenter;

    @Override
    public ActivityRemarkBinding createBinding() {
        return ActivityRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        if (navigator.getExtras() == null) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            this.finish();
            return;
        }
        // getInt gives 0 when the key is missing, so an absent id and an explicit 0 are both
        // treated as bad data.
        userId = navigator.getExtras().getInt(KEY_USER_ID, 0);
        if (userId == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            this.finish();
            return;
        }
        ViewClicks.clicks(binding.ivClear, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Clearing only empties the field; the stored remark changes only after a save.
                binding.etRemark.setText("");
            }
        });
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        String content = UserRemarkManager.getInstance().getRemark(String.valueOf(userId));
        if (!TextUtils.isEmpty(content)) {
            binding.etRemark.setText(content);
            // Puts the cursor after the pre-filled remark.
            binding.etRemark.setSelection(content.length());
        }

        this.presenter = new ReportPresenter(this);

        binding.etRemark.requestFocus();
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    /**
     * Shows the clear icon and enables the save menu only while the field holds text.
     */
    private void updateSaveState() {
        if (!TextUtils.isEmpty(binding.etRemark.getText())) {
            binding.ivClear.setVisibility(View.VISIBLE);
            binding.toolbar.setMenuEnable(true);
        } else {
            binding.ivClear.setVisibility(View.GONE);
            binding.toolbar.setMenuEnable(false);
        }
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        binding.toolbar.setMenuEnableTextColor(R.color.c_73EEB2);
        toolBar.setRightText(getResources().getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // An empty field has length 0 and passes, so saving then sends an empty remark.
                if (binding.etRemark.getText().length() > maxRemarkLength) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_number_of_remarks));
                } else {
                    LoadingDialog.getInstance(RemarkActivity.this).show();
                    // The loading dialog stays up until onUnreadChanged or clearMessages closes
                    // it.
                    presenter.onMessageSent(userId, binding.etRemark.getText().toString());
                }
            }
        });
    }

    @Override
    public void onUnreadChanged(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // Code 130023 gets the same too-long message as the local check; any other code gets a
        // generic error toast.
        if (code == 130023) {
            Toaster.show(GuiHelper.getAppString(R.string.text_number_of_remarks));
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    @Override
    public void clearMessages() {
        LoadingDialog.getInstance(this).dismiss();
        // The caller receives RESULT_OK with no extras.
        setResult(RESULT_OK);
        this.finish();
    }

}
