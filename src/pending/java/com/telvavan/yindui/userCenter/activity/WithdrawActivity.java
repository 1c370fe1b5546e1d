/*
 * Lets the user turn a diamond balance into a cash withdrawal. Amounts are typed and checked in
 * money units and converted back to diamonds only when the request is sent. initView builds the
 * two presenters and reads the rate and minimum from global config. It then loads the balance, the
 * pending withdrawals and the sign info together behind one loading dialog. The balance callback
 * sets maxWithdrawNum, and the sign-info callback stores signInfo and puts a tag on the edit icon
 * that gates the withdraw button. A valid withdraw click opens identity verification, and the
 * SignResultEvent that follows sends the actual request.
 */
package com.telvavan.yindui.userCenter.activity;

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

import cj.DateUtils;
import cj.NumberFormatUtils;
import cj.ResUtils;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.telvavan.yindui.databinding.ActivityWithdrawBinding;
import com.telvavan.yindui.databinding.ItemWithdrawBillBinding;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.download.BalanceManager;
import jf.ConfigManager;

import app.pager.BindingViewHolder;

import contract.GoodsNumContract;
import app.mvp.WithdrawContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.WithdrawSuccessDialog;

import app.event.RefreshEvent;
import qi.SignResultEvent;

import vi.GoldExchangePresenter;
import app.presenter2.WithdrawPresenter;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> implements Consumer<View>, WithdrawContract.ExchangeView,GoodsNumContract.GoodsNumView {

    /**
     * Presenter for sign info, the pending withdrawal list, and sending or confirming withdrawals.
     */
    public WithdrawContract.ExchangePresenter withdrawPresenter;
    /**
     * Loads goods counts; its reply lands in onGoodsNumLoaded, which refreshes maxWithdrawNum.
     */
    public GoodsNumContract.GoodsNumPresenter accountPresenter;
    /**
     * Amount in money units. The text watcher rewrites it on every edit, so setting the field's
     * text also updates it.
     */
    public int withdrawNum;
    /**
     * Lowest allowed amount in money units; 50 stays only when no global config is available.
     */
    public int minWithdrawNum=50;
    /**
     * Highest allowed amount in money units, derived from the diamond balance in refreshTopNotice;
     * it stays 0 until the balance first loads.
     */
    public int maxWithdrawNum;
    /**
     * The adapter reads this same list object, so removing an entry here changes what the
     * RecyclerView shows.
     */
    public List<DiamondWithdrawListBean> withdrawList;
    /**
     * Money per diamond: dividing a money amount by it gives diamonds, and multiplying diamonds by
     * it gives money.
     */
    public float diamondRate = 0.05f;//默认为0.05
    public WithdrawBillAdapter adapter;
    /**
     * First sign record from the server; null until onSignInfoLoaded receives a non-empty list.
     */
    public WithdrawSignBean signInfo;
    /**
     * Request code for WithdrawSignActivity, matched in onActivityResult.
     */
    public static final short REQUEST_SIGN_CODE = 1123;

    @Override
    public ActivityWithdrawBinding createBinding() {
        return ActivityWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        // The toolbar menu opens the bill history screen.
        toolBar.setMenu(getString(R.string.text_bill), v -> activityHelper.startActivity(BillActivity.class));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        withdrawPresenter = new WithdrawPresenter(this);
        accountPresenter = new GoldExchangePresenter(this);
        // Both values come from goods id 101. The minimum is multiplied by the rate so it lands in
        // money units, e.g. a rate of 0.25 with a configured minimum of 200 gives 50.
        GlobalItemBean globalItemBean = ConfigManager.getInstance().getGlobalItem();
        if (globalItemBean != null) {
            diamondRate = globalItemBean.getGoodsPrice(101);
            minWithdrawNum = (int) (diamondRate*globalItemBean.getMinWithdrawNum(101));;
        }
        // The tip shows the rate with three decimals and the money minimum, so it must run after
        // the config values are read.
        binding.tvWithdrawTip.setText(String.format(ResUtils.getString(R.string.text_withdraw_tip), NumberFormatUtils.format(diamondRate, 3),
                minWithdrawNum, String.format(ResUtils.getString(R.string.my_wallet_recharge_tip), ResUtils.getString(R.string.gongzhonghao_name))));
        binding.etWithdrawNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // An empty field makes parseInt throw, and the catch resets withdrawNum to 0 and
            // disables the button. Any parsed number, even one outside the min and max, can enable
            // it, because range checks wait for the click.
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    withdrawNum = 0;
                    binding.tvWithdraw.setEnabled(false);
                    return;
                }
                try {
                    withdrawNum = Integer.parseInt(s.toString());
                    // The label shows the typed amount even while the account tag keeps the button
                    // disabled.
                    binding.tvWithdraw.setText(String.format(getString(R.string.text_can_withdraw_money), withdrawNum));
                    // A false tag means the account is under review or was rejected, so the button
                    // stays off. A null tag, before any sign info has loaded, still lets
                    // it be enabled.
                    if (binding.ivAccountEdit.getTag() != null && !(boolean) binding.ivAccountEdit.getTag()) {
                        return;
                    }
                    binding.tvWithdraw.setEnabled(true);
                } catch (Exception e) {
                    withdrawNum = 0;
                    binding.tvWithdraw.setEnabled(false);
                }
            }
        });

        ViewClickBinder.bind(binding.tvDiamondsExchangeTv, this);
        ViewClickBinder.bind(binding.ivAccountEdit, this);
        ViewClickBinder.bind(binding.tvWithdraw, this);
        ViewClickBinder.bind(binding.tvMax, this);

        // Dismissed by the callbacks that call dismiss, such as showError and onSignInfoLoaded,
        // not by the balance or list callbacks.
        LoadingDialog.get(this).show();
        accountPresenter.loadGoodsNum();
        // Only the first page of pending withdrawals is requested.
        withdrawPresenter.requestWithdrawList(1);
        withdrawPresenter.loadWithdrawData();
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_diamonds_exchange_tv:
                activityHelper.startActivity(ExchangeGoldActivity.class);
                break;
            case R.id.iv_account_edit:
                // Passes the current record when there is one; either way the result comes back
                // under REQUEST_SIGN_CODE.
                if (signInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("INTENT_DATA", signInfo);
                    activityHelper.startActivityForResult(WithdrawSignActivity.class, bundle,REQUEST_SIGN_CODE);
                } else {
                    activityHelper.startActivityForResult(WithdrawSignActivity.class,REQUEST_SIGN_CODE);
                }
                break;
            case R.id.tv_withdraw:
                // Checks run in order: sign info, then max, then min. An amount above a max that
                // is itself below the min therefore ends at the min.
                if (signInfo == null) {
                    ToastUtil.showToast("签约信息异常");
                } else if (withdrawNum > maxWithdrawNum) {
                    // When the balance allows less than the minimum, the field is set to the
                    // minimum rather than the max, e.g. max 30 and min 50 give 50; the toast still
                    // reports a low balance.
                    int withdraw = maxWithdrawNum < minWithdrawNum ? minWithdrawNum:maxWithdrawNum;
                    withdrawNum = withdraw;
                    // setText fires the text watcher, which parses the new value into withdrawNum
                    // again and may re-enable the button.
                    binding.etWithdrawNum.setText(String.valueOf(withdraw));
                    binding.etWithdrawNum.setSelection(String.valueOf(withdrawNum).length());
                    ToastUtil.showToast(ResUtils.getString(R.string.diamond_balance_less));
                } else if (withdrawNum < minWithdrawNum) {
                    withdrawNum = minWithdrawNum;
                    binding.etWithdrawNum.setText(String.valueOf(minWithdrawNum));
                    binding.etWithdrawNum.setSelection(String.valueOf(withdrawNum).length());
                    ToastUtil.showToast(String.format(getString(R.string.min_withdraw_diamond_tip), minWithdrawNum));
                } else {
                    // Nothing is sent here; the request goes out in onEvent once a SignResultEvent
                    // arrives.
                    activityHelper.startActivity(VerifyIdentityActivity.class);
                }
                break;
            case R.id.tv_max:
                // Fills in the full allowed amount without checking it against the minimum; the
                // withdraw click does that check.
                withdrawNum = maxWithdrawNum;
                binding.etWithdrawNum.setText(String.valueOf(withdrawNum));
                binding.etWithdrawNum.setSelection(String.valueOf(withdrawNum).length());
                break;
        }
    }

    @Override
    public void showError(int errorCode) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showErrorCode(errorCode);
    }

    @Override
    public void onWithdrawFailed(int errorCode) {
        LoadingDialog.get(this).dismiss();
        // Error code 60031 gets its own message, and every other code goes through the shared
        // error display.
        if (errorCode == 60031) {
            ToastUtil.showToast(ResUtils.getString(R.string.withdraw_failed_60031));
        } else {
            ResUtils.showErrorCode(errorCode);
        }
    }

    @Override
    public void removeWithdrawItem(int userExtractId) {
        LoadingDialog.get(this).dismiss();
        // Reloads goods counts so the balance and max amount are refreshed after the item goes.
        accountPresenter.loadGoodsNum();
        if (withdrawList == null || withdrawList.size() == 0) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
            return;
        }
        // Only the first entry with a matching userExtractId is removed. An unknown id removes
        // nothing but still hides the section when the list is empty.
        int position = -1;
        for (int i = 0; i < withdrawList.size(); i++) {
            if (userExtractId == withdrawList.get(i).userExtractId) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            withdrawList.remove(position);
            // Notifying just the removed position keeps the adapter in step with the shared list
            // without rebinding the other rows.
            adapter.notifyItemRemoved(position);
        }
        if (withdrawList == null || withdrawList.size() == 0) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideWithdrawList(int extractId) {
        // The id is not used; the whole section is hidden.
        binding.llWithdrawListContainer.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK reloads sign info so the state and button update, RESULT_CANCELED closes this
        // screen as well, and other result codes are ignored.
        if (requestCode == REQUEST_SIGN_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    LoadingDialog.get((this)).show();
                    withdrawPresenter.loadWithdrawData();
                    break;
                case RESULT_CANCELED:
                    finish();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignResultEvent event) {
        // Converts the money amount back to diamonds and truncates, e.g. 50 at a rate of 0.25
        // sends 200; event.value is passed along with goods id 101.
        withdrawPresenter.withdraw(signInfo.accountId, (int) (withdrawNum/diamondRate), 101, event.value, 7);
    }

    @Override
    public void onSignInfoLoaded(List<WithdrawSignBean> signInfo) {
        LoadingDialog.get(this).dismiss();
        // Only the first record is used. A null or empty list reopens the sign screen, and
        // cancelling there finishes this one through onActivityResult.
        if (signInfo != null&&signInfo.size() != 0 ) {
            this.signInfo = signInfo.get(0);
            updateAccountView();
        } else {
            activityHelper.startActivityForResult(WithdrawSignActivity.class,REQUEST_SIGN_CODE);
            ToastUtil.showToast("请先完成提现认证");
        }
    }

    private void updateAccountView() {
        binding.tvAccountName.setText(signInfo.name);
        binding.tvAccountNum.setText(signInfo.account);

        // 4: review failed, 3: under review
        switch (signInfo.state) {
            case 4:
                binding.tvExamineState.setVisibility(View.VISIBLE);
                binding.tvExamineState.setText("审核失败");
                // A false tag stops the text watcher from re-enabling the button. The edit icon
                // stays visible, so the sign screen can still be opened.
                binding.ivAccountEdit.setTag(false);
                binding.tvWithdraw.setEnabled(false);
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvExamineState.setVisibility(View.VISIBLE);
                binding.tvExamineState.setText("审核中");
                binding.ivAccountEdit.setTag(false);
                binding.tvWithdraw.setEnabled(false);
                // Under review the edit icon is hidden, so the sign screen cannot be reopened from
                // here.
                binding.ivAccountEdit.setVisibility(View.GONE);
                break;
            default:
                binding.tvExamineState.setVisibility(View.GONE);
                // A true tag does not enable the button by itself; that waits for the next amount
                // edit.
                binding.ivAccountEdit.setTag(true);
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showWithdrawList(List<DiamondWithdrawListBean> list) {
        if (list != null && list.size() != 0) {
            // The adapter keeps no copy of the list; it reads this field each time.
            withdrawList = list;
            binding.llWithdrawListContainer.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every call, replacing any earlier ones.
            binding.recyclerViewWithdrawList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new WithdrawBillAdapter();
            binding.recyclerViewWithdrawList.setAdapter(adapter);
        } else {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWithdrawSuccessDialog(List<GoodsNumInfoBean> goodsNumInfo) {
        // The updated goods counts are cached and RefreshEvent(0) is posted before the dialog
        // opens, so EventBus subscribers can reload.
        ResUtils.cacheGoodsNum(goodsNumInfo);
        EventBus.getDefault().post(new RefreshEvent(0));
        WithdrawSuccessDialog dialog=new WithdrawSuccessDialog(this);
        dialog.setOnCloseListener(new WithdrawSuccessDialog.OnCloseListener() {
            @Override
            public void onClose() {
                // Closing the dialog ends this screen.
                finish();
            }
        });
        // The dialog gets the money amount, BalanceManager's current balance, the account and the
        // current time.
        dialog.setData(withdrawNum,BalanceManager.getInstance().getBalance(),signInfo.account,System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Binds the shared withdrawList to rows. As an inner class it reads the activity's field
     * directly, so the count is 0 while the list is null.
     */
    public class WithdrawBillAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WithdrawBillHolder(ItemWithdrawBillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bindItem(withdrawList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return withdrawList == null ? 0 : withdrawList.size();
        }
    }

    /**
     * Shows one pending withdrawal, with an action that asks for confirmation before calling the
     * presenter.
     */
    public class WithdrawBillHolder extends BindingViewHolder<DiamondWithdrawListBean, ItemWithdrawBillBinding> {

        public WithdrawBillHolder(ItemWithdrawBillBinding binding) {
            super(binding);
        }

        @Override
        public void bindItem(DiamondWithdrawListBean item, int position) {
            binding.tvTime.setText(DateUtils.formatDate(item.createTime));
            binding.tvWithdrawDesc.setText("提现" + item.money + "元");
            // Turns the money back into diamonds with the current rate, e.g. 50 at 0.25 shows
            // -200.
            double diamondNum=item.money/diamondRate;
            binding.tvWithdrawNum.setText("-"+ NumberFormatUtils.format(diamondNum,0));
            // The listener is bound again on every bind, so a recycled row acts on its latest
            // item.
            ViewClickBinder.bind(binding.llCallbackWithdraw, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    ConfirmDialog confirmDialog = new ConfirmDialog(WithdrawActivity.this);
                    confirmDialog.setMessage(ResUtils.getString(R.string.withdraw_diamond_confirm));
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            LoadingDialog.get(WithdrawActivity.this).show();
                            // Sends both ids; the same userExtractId is what removeWithdrawItem
                            // matches when it drops the row.
                            withdrawPresenter.confirmWithdraw(item.userExtractId, item.extractNo);
                        }
                    });
                    confirmDialog.show();
                }
            });
        }
    }

    @Override
    public void onBalanceChanged(int balance){
        // The passed balance is ignored; refreshTopNotice reads BalanceManager instead.
        refreshTopNotice();
    }
    @Override
    public void onGoodsNumLoaded(List<GoodsNumInfoBean> goodsNumInfo){
        // Stores the counts first so that refreshTopNotice reads the new balance.
        BalanceManager.getInstance().setGoodsNum(goodsNumInfo);
        refreshTopNotice();
    }

    @Override
    public void postRefreshEvent(int type){
        // Forwards the presenter's refresh type to EventBus subscribers.
        EventBus.getDefault().post(new RefreshEvent(type));
    }
    private void refreshTopNotice(){
        // Rounds the diamond balance down to a multiple of 10, then converts it to money and
        // truncates, e.g. a balance of 1234 at a rate of 0.25 becomes 1230 and then 307. The
        // field's hint then shows that amount.
        int remainder = BalanceManager.getInstance().getBalance()%10;
        int balanceMax=BalanceManager.getInstance().getBalance();
        if (remainder!=0){
            balanceMax=balanceMax-remainder;
        }
        maxWithdrawNum=balanceMax;
        maxWithdrawNum= (int) (balanceMax*diamondRate);//金额
        binding.tvDiamondsBalance.setText(BalanceManager.getInstance().getBalanceText());
        binding.etWithdrawNum.setHint(String.format("可提现金额%d元",maxWithdrawNum));
    }

}
