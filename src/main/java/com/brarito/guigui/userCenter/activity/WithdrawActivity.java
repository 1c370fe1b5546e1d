/*
 * Runs a withdrawal screen that turns the coin balance into a cash withdrawal to the user's
 * registered account, acting as the view for two presenters. initPage shows a loading dialog and
 * asks for the balance, the pending withdrawal list and the account sign info, and the presenters
 * answer through the show* callbacks, which fill shared fields (signInfo, maxWithdrawAmount,
 * withdrawList). The withdraw button checks the typed amount against the minimum and a maximum
 * derived from the balance, then opens identity verification. The withdrawal itself is sent from
 * onEvent when a PhoneCodeEvent arrives, so signInfo must be loaded before that event.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.BindingViewHolder;

import app.download.BalanceManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.hjq.toast.Toaster;

import app.image2.UrlManager;

import app.mvp.BalanceGoodsContract;
import app.mvp.WithdrawContract;

import com.telvavan.yindui.databinding.ActivityWithdrawBinding;
import app.binding.ItemWithdrawBinding;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import event.PhoneCodeEvent;
import event.VerifyResultEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.WithdrawSuccessDialog;

import app.presenter2.BalanceGoodsPresenter;
import app.presenter2.WithdrawPresenter;

import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.TimeUtils;
import app.util.ViewClicks;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> implements Consumer<View>, WithdrawContract.WithdrawView, BalanceGoodsContract.View2 {
    /**
     * Shared by every launch of WithdrawSignActivity here; onActivityResult reloads sign info on
     * RESULT_OK and closes this screen on RESULT_CANCELED.
     */
    public static final short REQUEST_CODE = 1123;

    public WithdrawContract.WithdrawPresenter withdrawPresenter;
    public BalanceGoodsContract.Presenter signPresenter;

    //最低提现数额
    public int minWithdrawAmount = 50;

    //最大可提现数额
    public int maxWithdrawAmount;

    //当前要提现的金额
    public int withdrawAmount;

    //汇率
    public float exchangeRate = 0.05f;

    /**
     * Stays null until showWithdrawSign receives a non-empty list; accept checks it before
     * withdrawing, but onEvent reads accountId from it without a check.
     */
    public WithdrawSignBean signInfo;
    public WithdrawAdapter withdrawAdapter;
    /**
     * The same list instance the adapter reads, so removing an entry must be followed by a notify
     * call on withdrawAdapter.
     */
    public List<DiamondWithdrawListBean> withdrawList;

    /**
     * 右上角提现记录
     */
    private void onBillClick(View v) throws Exception {
        // Builds the bill page address and title, then opens them in a web view; wired to the
        // toolbar's right text in initToolbar.
        String url = UrlManager.resolveUrlOrRelogin("billH5");
        String title = GuiHelper.getAppString(R.string.text_bill);
        RouteHelper.openWebViewWithTitle(this, url, title);
    }

    @Override
    public ActivityWithdrawBinding createBinding() {
        return ActivityWithdrawBinding.inflate((getLayoutInflater()));
    }

    @Override
    public void showWithdrawResult(int code) {
        // Dismisses the loading dialog shown before a request and turns the error code into the
        // shared failure toast.
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showWithdrawSign(List<WithdrawSignBean> signInfoList) {
        LoadingDialog.getInstance(this).dismiss();
        // No sign record means no payout account yet, so the sign screen is opened for a result
        // and a toast tells the user to register one first.
        if (signInfoList == null || signInfoList.size() == 0) {
            navigator.startActivityForResult(WithdrawSignActivity.class, REQUEST_CODE);
            Toaster.show(getString(R.string.text_Certificate_of_withdrawa));
            return;
        }
        // Only the first record is used; any further entries in the list are ignored.
        signInfo = signInfoList.get(0);
        updateSignInfoView();
    }

    @Override
    public void showWithdrawError(int code) {
        // A failed list request hides the whole pending list section rather than showing an error.
        binding.llWithdrawListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showBalanceCount(int count) {
        // The count argument is unused; the maximum is recomputed from BalanceManager instead.
        updateBalanceView();
    }

    @Override
    public void showWithdrawCount(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // Code 60031 gets its own message string; every other code goes to the generic failure
        // toast.
        if (code == 60031){
            Toaster.show(GuiHelper.getAppString(R.string.withdraw_failed_60031));
        }else {
            GuiHelper.showRequestFailedToast(code);
        }
    }

    @Override
    public void showWithdrawGoods(List<GoodsNumInfoBean> withdrawGoodsNumList) {
        GuiHelper.updateGoodsNumList(withdrawGoodsNumList);
        // Posts a VerifyResultEvent with status 0 to EventBus subscribers once the withdrawal
        // succeeds and goods counts are updated.
        EventBus.getDefault().post(new VerifyResultEvent(0));
        WithdrawSuccessDialog dialog = new WithdrawSuccessDialog(this);
        dialog.setListener(new WithdrawSuccessDialog.DismissListener() {
            @Override
            public void onDismissed() {
                // Closing the success dialog also closes this screen, so the user returns to the
                // previous page.
                finish();
            }
        });

        // Shows the amount just withdrawn, the coin balance at this moment, the account and the
        // current time; signInfo is set here because onEvent already needed it to send the
        // request.
        dialog.bindData(withdrawAmount, BalanceManager.getInstance().getCoins(), signInfo.account, System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> balanceGoodsList) {
        // Stores the new goods list first so that updateBalanceView reads the refreshed coin
        // balance.
        BalanceManager.getInstance().setGoods(balanceGoodsList);
        updateBalanceView();
    }

    @Override
    public void showWithdrawStatus(int status) {
        EventBus.getDefault().post(new VerifyResultEvent(status));
    }

    @Override
    public void showWithdrawList(List<DiamondWithdrawListBean> withdrawList) {
        // An empty or null list hides the section and leaves any earlier withdrawList untouched.
        if (withdrawList == null || withdrawList.size() == 0) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
            return;
        }
        this.withdrawList = withdrawList;
        binding.llWithdrawListContainer.setVisibility(View.VISIBLE);
        // Each call installs a fresh layout manager and adapter, replacing whatever the
        // RecyclerView showed before.
        binding.recyclerViewWithdrawList.setLayoutManager(new LinearLayoutManager(WithdrawActivity.this));
        withdrawAdapter = new WithdrawAdapter();
        binding.recyclerViewWithdrawList.setAdapter(withdrawAdapter);

    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        withdrawPresenter = new WithdrawPresenter(this);

        signPresenter = new BalanceGoodsPresenter(this);

        // Fills the tip with the rate to two decimals (0.05), the minimum amount (50) and a
        // nested, separately formatted recharge hint.
        binding.tvWithdrawTip.setText(String.format(GuiHelper.getAppString(R.string.text_withdraw_tip), NumberUtils.formatNumber(exchangeRate, 2), minWithdrawAmount,
                String.format(GuiHelper.getAppString(R.string.my_wallet_recharge_tip), GuiHelper.getAppString(R.string.gongzhonghao_name))));

        binding.etWithdrawNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    withdrawAmount = 0;
                    binding.tvWithdraw.setEnabled(false);
                    return;
                }
                try {
                    // For example, typing "120" sets withdrawAmount to 120 and shows it on the
                    // button; text that throws resets it to 0 and disables the button. Amounts
                    // below the minimum still enable the button here, because range checks happen
                    // in accept.
                    withdrawAmount = SafeTypeParser.INSTANCE.toInt(s.toString());
                    binding.tvWithdraw.setText(String.format(getString(R.string.text_can_withdraw_money), withdrawAmount));
                    // The tag is FALSE while the account is under review (3) or failed review (4).
                    // In those states the button stays off. A null tag means sign info has not
                    // arrived yet, so the button is allowed to turn on.
                    if (binding.ivAccountEdit.getTag() != null && !(Boolean) binding.ivAccountEdit.getTag()) {
                        return;
                    }
                    binding.tvWithdraw.setEnabled(true);
                } catch (Exception e) {
                    withdrawAmount = 0;
                    binding.tvWithdraw.setEnabled(false);
                }
            }
        });

        // All four views send their clicks to accept, which branches on the view id.
        ViewClicks.clicks(binding.tvDiamondsExchangeTv, this);
        ViewClicks.clicks(binding.ivAccountEdit, this);
        ViewClicks.clicks(binding.tvWithdraw, this);
        ViewClicks.clicks(binding.tvMax, this);

        // The loading dialog is dismissed by the sign or error callbacks; the balance, first list
        // page and sign info are requested in this order.
        LoadingDialog.getInstance(this).show();
        signPresenter.onBalanceRefresh();
        withdrawPresenter.selectWithdrawItem(1);
        withdrawPresenter.loadWithdrawSign();
    }

    @Override
    public void showWithdrawProgress(int userExtractId) {
        LoadingDialog.getInstance(this).dismiss();
        // Refreshes the balance first, since cancelling a pending withdrawal changes the coin
        // count.
        signPresenter.onBalanceRefresh();
        if (withdrawList == null || withdrawList.size() == 0) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
            return;
        }
        // Finds the entry by userExtractId; for example, ids [7, 9] with 9 give position 1. An id
        // not in the list removes nothing.
        int position = -1;
        for (int i = 0; i < withdrawList.size(); i++) {
            if (userExtractId == withdrawList.get(i).userExtractId) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            withdrawList.remove(position);
            withdrawAdapter.notifyItemRemoved(position);
        }
        // Hides the section once the last pending entry has been removed.
        if (withdrawList == null || withdrawList.size() == 0) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Needs signInfo to be non-null. The default branch sets the tag to TRUE but does not enable
     * the button; that happens on the next text change in etWithdrawNum.
     */
    public final void updateSignInfoView() {
        binding.tvAccountName.setText(signInfo.name);
        binding.tvAccountNum.setText(signInfo.account);
        // State 3 hides the edit icon, while state 4 keeps it visible so the account can be
        // corrected. Both states turn the withdraw button off and keep it off through the tag.
        switch (signInfo.state) {
            case 3: {
                binding.tvExamineState.setVisibility(View.VISIBLE);
                binding.tvExamineState.setText(R.string.text_Under_review);

                binding.ivAccountEdit.setTag(Boolean.FALSE);
                binding.tvWithdraw.setEnabled(false);
                binding.ivAccountEdit.setVisibility(View.GONE);
                break;
            }
            case 4: {
                binding.tvExamineState.setVisibility(View.VISIBLE);
                binding.tvExamineState.setText(R.string.text_Audit_failure);

                binding.ivAccountEdit.setTag(Boolean.FALSE);
                binding.tvWithdraw.setEnabled(false);
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                binding.tvExamineState.setVisibility(View.GONE);

                binding.ivAccountEdit.setTag(Boolean.TRUE);
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the sign screen with RESULT_OK reloads the sign info under a loading
        // dialog, while backing out of it closes this screen too.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                LoadingDialog.getInstance(this).show();
                withdrawPresenter.loadWithdrawSign();
            }
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneCodeEvent event) {
        // Converts cash back into coins, so 50 at a rate of 0.05 sends 1000, truncated to int;
        // withdrawAmount has already passed the range checks in accept.
        withdrawPresenter.confirmWithdraw(signInfo.accountId, (int) (withdrawAmount / exchangeRate), 101, event.code, 7);
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.setRightText(getString(R.string.text_bill), this::onBillClick);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_withdraw: {
                if (signInfo == null) {
                    Toaster.show(getString(R.string.text_Abnormal_signing_information));
                    return;
                }
                // If the maximum is below the minimum (e.g. 500 coins give a maximum of 25), the
                // field is set to 50, so a balance that low keeps failing this check.
                if (withdrawAmount > maxWithdrawAmount) {
                    if (minWithdrawAmount > maxWithdrawAmount) {
                        withdrawAmount = minWithdrawAmount;
                    } else {
                        withdrawAmount = maxWithdrawAmount;
                    }
                    // Setting the text fires afterTextChanged, which parses withdrawAmount again
                    // and re-applies the button state.
                    binding.etWithdrawNum.setText(String.valueOf(withdrawAmount));
                    binding.etWithdrawNum.setSelection(String.valueOf(withdrawAmount).length());
                    Toaster.show(GuiHelper.getAppString(R.string.diamond_balance_less));
                    return;
                }
                if (withdrawAmount < minWithdrawAmount) {
                    withdrawAmount = minWithdrawAmount;
                    binding.etWithdrawNum.setText(String.valueOf(withdrawAmount));
                    binding.etWithdrawNum.setSelection(String.valueOf(withdrawAmount).length());
                    Toaster.show(String.format(getString(R.string.min_withdraw_diamond_tip), minWithdrawAmount));
                    return;
                }
                // Valid amounts go on to identity verification; the withdrawal request is sent
                // later from onEvent.
                navigator.start((VerifyIdentityActivity.class));
            }
            break;
            case R.id.tv_max: {
                // Fills in the maximum without comparing it to the minimum; that check happens
                // when the withdraw button is pressed.
                withdrawAmount = maxWithdrawAmount;
                binding.etWithdrawNum.setText(String.valueOf(withdrawAmount));
                binding.etWithdrawNum.setSelection(String.valueOf(withdrawAmount).length());

                break;
            }
            case R.id.tv_diamonds_exchange_tv://钻石兑换
                navigator.start(ExchangeGoldActivity.class);
                break;
            case R.id.iv_account_edit: {
                // Existing sign info is passed under "INTENT_DATA" so the sign screen can edit it;
                // without it, the screen starts empty.
                if (signInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("INTENT_DATA", signInfo);
                    navigator.startForResult(WithdrawSignActivity.class, bundle, REQUEST_CODE);
                } else {
                    navigator.startActivityForResult(WithdrawSignActivity.class, REQUEST_CODE);
                }
                break;
            }
        }
    }

    /**
     * Reads the outer withdrawList directly instead of holding its own copy, so the list is the
     * single source for both bind and count.
     */
    public class WithdrawAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new WithdrawViewHolder(ItemWithdrawBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(withdrawList.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Returns 0 while no list has been loaded.
            return withdrawList == null ? 0 : withdrawList.size();
        }
    }

    public class WithdrawViewHolder extends BindingViewHolder<DiamondWithdrawListBean, ItemWithdrawBinding> {
        public WithdrawViewHolder(ItemWithdrawBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(DiamondWithdrawListBean item, int position) {
            binding.tvTime.setText(TimeUtils.formatTime(item.createTime));
            binding.tvMoney.setText(String.format(getString(R.string.text_Withdraw_cash), item.money));
            // Shows the coin cost of each entry, e.g. money 5 at rate 0.05 shows "-100", rounded
            // to whole coins.
            double diamond = item.money / exchangeRate;
            binding.tvDiamond.setText("-" + NumberUtils.formatNumber(diamond, 0));
            // Cancelling asks for confirmation first, then shows the loading dialog and submits
            // the entry's id and number; showWithdrawProgress removes entries by this
            // userExtractId.
            ViewClicks.clicks(binding.tvCancel, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    ConfirmDialog dialog = new ConfirmDialog(WithdrawActivity.this);
                    dialog.setMessageText(GuiHelper.getAppString(R.string.withdraw_diamond_confirm));
                    dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            LoadingDialog.getInstance(WithdrawActivity.this).show();
                            withdrawPresenter.submitWithdraw(item.userExtractId, item.extractNo);
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    private void updateBalanceView() {
        // Rounds the coin balance down to a multiple of 10, then applies the rate; e.g. 1237
        // becomes 1230, and 1230 × 0.05 = 61.5 truncates to 61.
        double tempAmount = BalanceManager.getInstance().getCoins();
        double tempCoins = tempAmount % 10;
        if (tempCoins != 0) {
            tempAmount = tempAmount - tempCoins;
        }
        maxWithdrawAmount = (int) ((int) tempAmount * exchangeRate);
        binding.tvDiamondsBalance.setText(BalanceManager.getInstance().getCoinsText());
        // The input hint shows the derived maximum so the user can see the limit before typing.
        binding.etWithdrawNum.setHint(String.format(getString(R.string.text_The_amount_available_for_withdrawal), maxWithdrawAmount));
    }

}
