/*
 * Lets the user edit the notice shown when they join a room and submit it for review. refreshView
 * draws the screen from the session user's examineState: 1 locks the text while it is under
 * review, 2 shows a failed review with editing allowed, and any other value allows editing with a
 * cost hint or a free label. Save runs checkAndConfirm, which either submits at once or first asks
 * for confirmation or a recharge. submitTips hands the text to a UserSettingsPresenter, which
 * answers with showSaveSuccess or showSaveError. A RefreshUserEvent redraws the screen.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.mvp.LoginContract2;

import dialog.LoadingDialog;

import app.dialog.ConfirmDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.event.RefreshUserEvent;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.DialogQueueManager;

import app.presenter2.UserSettingsPresenter;

import app.binding.PersonalityJoinRoomNotifyBinding;

import app.download.BalanceManager;
import app.restriction.BanNotice;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

public class PersonalityJoinRoomNotifyActivity extends BaseActivity<PersonalityJoinRoomNotifyBinding> implements Consumer<View>, LoginContract2.View2 {

    public LoginContract2.Presenter presenter;

    @Override
    public PersonalityJoinRoomNotifyBinding createBinding() {
        return PersonalityJoinRoomNotifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // refreshView runs before the watcher below is attached, so the text it loads does not
        // enable save. The button turns on only after the user edits.
        refreshView();

        presenter = new UserSettingsPresenter(this);
        ViewClicks.clicks(binding.ivClear, this);
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save and the clear icon follow the text: enabled and shown when it is non-empty,
                // disabled and hidden when it is empty. Whitespace-only text counts as non-empty
                // here but is rejected in checkAndConfirm.
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    binding.toolbar.setMenuEnable(false);
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.toolbar.setMenuEnable(true);
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setRightText(GuiHelper.getAppString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View it) throws Exception {
                checkAndConfirm();
            }
        });
        toolbar.setMenuEnableTextColor(R.color.sel_enable_ffffff_666666);
    }

    public final void checkAndConfirm() {
        // Blank or whitespace-only text is refused before any state or balance check.
        KeyboardUtils.hideKeyboard(binding.etDesc);
        if (TextUtils.isEmpty(binding.etDesc.getText().toString().trim())) {
            Toaster.show(getString(R.string.text_Please_enter_the_check_in_prompt));
            return;
        }
        // The checks run in this order. A failed review or remaining free uses submits straight
        // away. Otherwise 10 diamonds are needed: a confirm dialog appears when the balance
        // reaches that amount, and a recharge dialog appears when it does not.
        if (UserSession.getInstance().getUser().examineState == 2) {
            //未通过就可以不用二次确认
            submitTips();
        } else {
            if (UserSession.getInstance().getUser().freeNum > 0) {
                //免费的就不用二次确认
                submitTips();
            } else {
                ConfirmDialog dialog = new ConfirmDialog(this);
                double balance = BalanceManager.getInstance().getDiamondBalance();
                if (balance >= 10) {
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    // The amount 10 used in the balance checks is also the value formatted into
                    // the prompt. It is followed by the current balance in its own colored span.
                    sb.append(String.format(GuiHelper.getAppString(R.string.update_room_tip_confirm), 10));
                    int color = GuiHelper.getAppColor(R.color.c_ffffff);
                    if (balance < 10) {
                        //余额不足
                        color = GuiHelper.getAppColor(R.color.c_e02020);
                        dialog.setMessage(GuiHelper.getAppString(R.string.text_recharge_detail));
                    }
                    int start = sb.length();
                    sb.append(String.format(getString(R.string.current_coin_num), balance));
                    sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelText(getString(R.string.text_Confirm_modification));
                    dialog.getConfirmView().setText(sb);
                    dialog.getTitleView().setVisibility(View.VISIBLE);
                    // The balance is read again on confirm, because the dialog waits in a queue
                    // and the balance can change meanwhile. Below 10, confirming opens the wallet
                    // instead of submitting.
                    dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            if (BalanceManager.getInstance().getDiamondBalance() < 10) {
                                navigator.start(MyWalletActivity.class);
                            } else {
                                submitTips();
                            }
                        }
                    });
                    DialogQueueManager.getInstance().enqueueDialog(dialog);
                } else {
                    GuiHelper.showRechargeWalletDialog();
                }
            }
        }
    }

    //提交审核
    private void submitTips() {
        // The text is sent untrimmed; the stored copy in showSaveSuccess is trimmed.
        presenter.saveJoinRoomNotice(binding.etDesc.getText().toString());
        // The loading dialog stays up until showSaveSuccess or showSaveError dismisses it.
        LoadingDialog.show(this);
    }


    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_clear) {
            // Clearing the text fires the watcher, which hides this icon and disables save.
            binding.etDesc.setText("");
        }
    }

    @Override
    public void showSaveSuccess() {
        Toaster.show(getString(R.string.text_Submitted_for_review));
        User user = UserSession.getInstance().getUser();
        // The session user is updated locally to the under-review state with the trimmed text, so
        // refreshView draws the locked state with that text before the page closes.
        user.examineState = 1;
        user.examineIntoVoiceTips = binding.etDesc.getText().toString().trim();
        LoadingDialog.getInstance(this).dismiss();
        binding.toolbar.setRightMenuTextOnly(GuiHelper.getAppString(R.string.text_success));
        refreshView();
        finish();
    }

    @Override
    public void showSaveError(ApiException e) {
        LoadingDialog.getInstance(this).dismiss();
        // Loading is dismissed first in every case. The listed server codes get their own message,
        // or a recharge dialog for 60003, and any other code gets the generic failure toast.
        switch (e.getCode()) {
            case 605:
                BanNotice.INSTANCE.showBanToast(e);
                break;
            case 20073:
                //改超其他人的昵称
                Toaster.show(GuiHelper.getAppString(R.string.text_nickname_taken));
                break;
            case 20048:
                //自定义昵称包含敏感词
                Toaster.show(GuiHelper.getAppString(R.string.personality_name_contain_key));
                break;
            case 60003:
                //余额不足
                GuiHelper.showRechargeWalletDialog(this);
                break;
            default:
                GuiHelper.showRequestFailedToast(e.getCode());
                break;
        }
    }

    public final void refreshView() {
        // Every view is reset to a base state first, and then the switch applies the
        // state-specific settings. Calling this again after a state change therefore leaves
        // nothing over from the previous state.
        User user = UserSession.getInstance().getUser();

        binding.tvAuditStatus.setVisibility(View.VISIBLE);
        binding.llCoinNotify.setVisibility(View.GONE);
        binding.tvFree.setVisibility(View.GONE);
        binding.toolbar.setRightMenuTextOnly(GuiHelper.getAppString(R.string.save));
        // currentIntoVoiceTips is the starting text, and in states 1 and 2 a non-empty
        // examineIntoVoiceTips replaces it. Once the watcher is attached, these setText calls
        // enable save, and the setMenuEnable(false) in each case below turns it off again.
        if (!TextUtils.isEmpty(UserSession.getInstance().getUser().currentIntoVoiceTips)) {
            binding.etDesc.setText(UserSession.getInstance().getUser().currentIntoVoiceTips);
        }
        switch (user.examineState) {
            case 1: {
                binding.tvAuditStatus.setText(R.string.text_Under_review);
                binding.tvAuditStatus.setTextColor(GuiHelper.getAppColor(R.color.c_20c8e0));
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.llCoinNotify.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(UserSession.getInstance().getUser().examineIntoVoiceTips)) {
                    binding.etDesc.setText(UserSession.getInstance().getUser().examineIntoVoiceTips);
                }
                // The cursor moves to the end, and both the input and the clear icon are disabled
                // so the text under review cannot change.
                binding.etDesc.setSelection(binding.etDesc.length());
                binding.toolbar.setMenuEnable(false);
                binding.ivClear.setEnabled(false);
                binding.etDesc.setEnabled(false);
                binding.ivClear.setVisibility(View.GONE);
                binding.tvFree.setVisibility(View.GONE);

                break;
            }
            case 2: {
                if (!TextUtils.isEmpty(UserSession.getInstance().getUser().examineIntoVoiceTips)) {
                    binding.etDesc.setText(UserSession.getInstance().getUser().examineIntoVoiceTips);
                }
                // The clear icon is shown only when there is text to clear.
                if (binding.etDesc.length() > 0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                binding.tvAuditStatus.setText(R.string.text_Failed_to_pass_the_audit);
                binding.tvAuditStatus.setTextColor(GuiHelper.getAppColor(R.color.c_e02020));
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.llCoinNotify.setVisibility(View.GONE);
                binding.toolbar.setRightMenuTextOnly(GuiHelper.getAppString(R.string.save));
                binding.toolbar.setMenuEnable(false);
                binding.etDesc.setEnabled(true);
                binding.ivClear.setEnabled(true);
                binding.tvFree.setVisibility(View.GONE);
                break;
            }
            default: {
                binding.toolbar.setMenuEnable(false);
                binding.tvAuditStatus.setVisibility(View.GONE);
                binding.llCoinNotify.setVisibility(View.VISIBLE);
                binding.toolbar.setRightMenuTextOnly(GuiHelper.getAppString(R.string.save));
                binding.etDesc.setEnabled(true);
                binding.ivClear.setEnabled(true);
                if (binding.etDesc.length() > 0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // With free uses left, the cost hint is swapped for the free label. This matches
                // checkAndConfirm, which skips confirmation when freeNum is above 0.
                if (UserSession.getInstance().getUser().freeNum > 0) {
                    binding.llCoinNotify.setVisibility(View.GONE);
                    binding.tvFree.setVisibility(View.VISIBLE);
                }
                break;
            }

        }

    }

    /**
     * Delivered on the main thread because refreshView touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserEvent refreshUserEvent) {
        refreshView();
    }
}
