/*
 * Lets the user edit a custom room-entry tip, shows its review state from the cached User, and
 * submits it through the presenter. refreshTopNotice sets the editor, clear icon, save menu and
 * notices from examineState. State 1 locks editing, state 2 allows editing with a rejected label,
 * and any other state shows either the coin notice or the free label. Saving goes through
 * checkBeforeSubmit: state 2 or a positive freeNum submits directly, and otherwise the balance
 * must be at least 10 and a confirm dialog is shown. The presenter reports back through
 * onSubmitSuccess or onSubmitError, and a UserInfoEvent reruns refreshTopNotice on the main
 * thread.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.util.KeyboardUtils;
import utils.ResUtils;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityPersonalityJoinroomNotifyBinding;
import com.telvavan.yindui.login.bean.User;

import androidx.annotation.Nullable;

import popup.DialogManager;

import dialog.LoadingDialog;

import app.download.BalanceManager;

import org.greenrobot.eventbus.Subscribe;

import account.UserManager;

import contract.PersonalityNotifyPresenter;

import org.greenrobot.eventbus.ThreadMode;

import dialog.ConfirmDialog;

import app.event.UserInfoEvent;

import io.reactivex.functions.Consumer;

import presenters.PersonalityNotifyPresenterImpl;

/**
 * 个性进房提示
 */
public class PersonalityJoinRoomNotifyActivity extends BaseActivity<ActivityPersonalityJoinroomNotifyBinding> implements Consumer<View>, PersonalityNotifyPresenter.View {
    /**
     * Created in initView and used only by saveDescription to send the tip text.
     */
    public PersonalityNotifyPresenter.Presenter presenter;

    @Override
    public ActivityPersonalityJoinroomNotifyBinding createBinding() {
        return ActivityPersonalityJoinroomNotifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Runs before the TextWatcher is attached, so the setText calls inside it do not reach
        // afterTextChanged; it sets the menu and clear-icon state itself.
        refreshTopNotice();
        presenter = new PersonalityNotifyPresenterImpl(this);

        // Clicks on the clear icon go to this activity's accept(View).
        ViewClickBinder.bind(binding.ivClear, this);
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The save menu is enabled exactly when the text is non-empty. Whitespace-only
                // text still enables it; checkBeforeSubmit trims and rejects that case.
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
    public void initToolbar(BaseToolBar toolBar) {
        // The menu does not submit directly; every save goes through the checks in
        // checkBeforeSubmit.
        toolBar.setMenu("保存", new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                checkBeforeSubmit();
            }
        });
        toolBar.setMenuEnableColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public void accept(View v) throws Exception {
        // Clearing the text fires the watcher, which disables the save menu and hides the clear
        // icon.
        if (v.getId() == R.id.iv_clear) {
            binding.etDesc.setText("");
        }
    }


    // 刷新顶部的角币提示
    private void refreshTopNotice() {
        // The views are first reset to a baseline so that each refresh starts from the same state
        // before the switch adjusts them.
        User userInfo = UserManager.getInstance().getUser();
        binding.tvAuditStatus.setVisibility(View.VISIBLE);
        binding.llCoinNotify.setVisibility(View.GONE);
        binding.tvFree.setVisibility(View.GONE);
        binding.toolbar.setMenuText("保存");
        // Prefills the currently active tip. States 1 and 2 then replace it with
        // examineIntoVoiceTips when that is non-empty.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().currentIntoVoiceTips)) {
            binding.etDesc.setText(UserManager.getInstance().getUser().currentIntoVoiceTips);
        }
        // For example, examineState 1 disables the editor and the clear icon, state 2 shows the
        // red rejected label, and 0 or any other value falls to the default branch.
        switch (userInfo.examineState) {
            case 1: {
                // 审核中
                binding.tvAuditStatus.setText("审核中");
                binding.tvAuditStatus.setTextColor(ResUtils.getColor(R.color.c_20c8e0));
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.llCoinNotify.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(UserManager.getInstance().getUser().examineIntoVoiceTips)) {
                    binding.etDesc.setText(UserManager.getInstance().getUser().examineIntoVoiceTips);
                }
                binding.etDesc.setSelection(binding.etDesc.length());
                // While the tip is under review, the menu, editor and clear icon are all disabled,
                // so no new tip can be submitted from this state.
                binding.toolbar.setMenuEnable(false);
                binding.ivClear.setEnabled(false);
                binding.etDesc.setEnabled(false);
                binding.ivClear.setVisibility(View.GONE);
                binding.tvFree.setVisibility(View.GONE);
            }
            break;
            case 2: {
                // 审核未通过
                if (!TextUtils.isEmpty(UserManager.getInstance().getUser().examineIntoVoiceTips)) {
                    binding.etDesc.setText(UserManager.getInstance().getUser().examineIntoVoiceTips);
                }
                //如果有描述, 数据回显, 并且可以修改
                if (binding.etDesc.length() > 0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                //设置审核失败样式
                {
                    binding.tvAuditStatus.setText("审核未通过");
                    binding.tvAuditStatus.setTextColor(ResUtils.getColor(R.color.c_e02020));
                    binding.tvAuditStatus.setVisibility(View.VISIBLE);

                    binding.llCoinNotify.setVisibility(View.GONE);
                    binding.toolbar.setMenuText("保存");
                    // The menu starts disabled even if text was echoed; it becomes enabled only
                    // after the user edits and the watcher sees non-empty text.
                    binding.toolbar.setMenuEnable(false);
                    binding.etDesc.setEnabled(true);
                    binding.ivClear.setEnabled(true);
                    binding.tvFree.setVisibility(View.GONE);
                }
            }
            break;
            default: {
                // 其他状态均可编辑
                binding.toolbar.setMenuEnable(false);
                binding.tvAuditStatus.setVisibility(View.GONE);
                binding.llCoinNotify.setVisibility(View.VISIBLE);
                binding.toolbar.setMenuText("保存");
                binding.etDesc.setEnabled(true);
                binding.ivClear.setEnabled(true);

                //如果有描述, 数据回显, 并且可以修改
                if (binding.etDesc.length() > 0) {
                    binding.etDesc.setSelection(binding.etDesc.length());
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }

                // With free uses left, the coin notice is swapped for the free label.
                // checkBeforeSubmit uses the same freeNum > 0 test to skip the coin dialog.
                if (UserManager.getInstance().getUser().freeNum>0){
                    binding.llCoinNotify.setVisibility(View.GONE);
                    binding.tvFree.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    /**
     * Checks run in order: empty text, rejected state, free uses, balance below 10, then a confirm
     * dialog. The first rule that matches decides the outcome.
     */
    private void checkBeforeSubmit() {
        KeyboardUtils.hideKeyboard(binding.etDesc);
        // Text is trimmed here, so "   " is rejected with a toast even though the menu was
        // enabled.
        if (TextUtils.isEmpty(binding.etDesc.getText().toString().trim())) {
            ToastUtil.show("请输入进房提示");
            return;
        }
        // A rejected tip is resubmitted without any coin check or dialog.
        if (UserManager.getInstance().getUser().examineState == 2) {
            // 如果是审核未通过状态，直接提交审核
            saveDescription();
            return;
        }
        if (UserManager.getInstance().getUser().freeNum>0){
            // 如果 有免费次数直接提交
            saveDescription();
            return;
        }
        ConfirmDialog updateCoinDialog = new ConfirmDialog(this);
        // The balance is read once here. Below 10, the recharge dialog is shown and no confirm
        // dialog appears.
        final int coinNum = BalanceManager.getInstance().getCoin();
        if (coinNum < 10) {
            ResUtils.showRechargeDialog();
            return;
        }
        // The dialog text is the confirm string formatted with 10, followed by the current-balance
        // string. For example, with a balance of 25 the second part shows 25 in the span color.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(String.format(ResUtils.getString(R.string.update_room_tip_confirm), 10));
        int coinProviderColor = ResUtils.getColor(R.color.c_ffffff);
        if (coinNum < 10) {
            coinProviderColor = ResUtils.getColor(R.color.c_e02020);
            updateCoinDialog.setLeftText("充值");
        }
        // Records where the balance text begins, so the color span covers only that appended part
        // and not the confirm sentence.
        int start = spanBuilder.length();
        spanBuilder.append(String.format(getString(R.string.current_coin_num), coinNum));
        spanBuilder.setSpan(new ForegroundColorSpan(coinProviderColor), start, spanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        updateCoinDialog.setCanceledOnTouchOutside(false);
        updateCoinDialog.setTitle("确认修改");
        updateCoinDialog.getContentView().setText(spanBuilder);
        updateCoinDialog.getLeftView().setVisibility(View.VISIBLE);
        updateCoinDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                // The balance is read again at confirm time. If it has dropped below 10, the
                // wallet screen opens instead of a submit.
                if (BalanceManager.getInstance().getCoin() < 10) {
                    activityHelper.startActivity(MyWalletActivity.class);
                } else {
                    saveDescription();
                }
            }
        });
        DialogManager.getInstance().show(updateCoinDialog);
    }

    private void saveDescription() {
        // Sends the untrimmed text, while onSubmitSuccess stores the trimmed text as
        // examineIntoVoiceTips. The loading dialog is dismissed in both callbacks.
        presenter.submitIntoVoiceTips(binding.etDesc.getText().toString());
        LoadingDialog.show(this);
    }

    /* ---------------------- 提交回调 ------------------------- */

    @Override
    public void onSubmitSuccess() {
        ToastUtil.show("个性进房提示已提交审核，审核通过后生效。");
        // Updates the cached user to the under-review state with the submitted text, so the next
        // refreshTopNotice shows the locked layout.
        User user = UserManager.getInstance().getUser();
        user.examineState = 1;
        user.examineIntoVoiceTips = binding.etDesc.getText().toString().trim();
        LoadingDialog.get(this).dismiss();
        binding.toolbar.setMenuText("成功");
        refreshTopNotice();
        finish();
    }

    @Override
    public void onSubmitError(int code) {
        // The loading dialog is dismissed before any error UI. Code 20048 shows the blocked-word
        // toast, 60003 opens the recharge dialog, and other codes go to showErrorToast.
        LoadingDialog.get(this).dismiss();
        switch (code) {
            case 20048:
                //包含屏蔽词汇
                ToastUtil.show(ResUtils.getString(R.string.personality_name_contain_key));
                break;
            case 60003: {
                ResUtils.showRechargeDialog(this);
                break;
            }
            default: {
                ResUtils.showErrorToast(code);
            }
        }
    }

    /* ---------------------- 刷新信息 ------------------------- */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // Rebuilds the whole top notice and editor from the current cached User whenever a
        // UserInfoEvent is posted.
        refreshTopNotice();
    }
}
