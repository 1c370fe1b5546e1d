/*
 * Runs the wallet screen: coin and diamond balances, a list of fixed recharge tiers, a custom gold
 * amount and a WeChat/Alipay choice. initData wires the clicks, reads the gold rate and tier list,
 * creates the pay and goods presenters, defaults to WeChat and starts loading goods counts behind
 * a loading dialog. Tier taps in PriceViewHolder and the custom-price button both pass the
 * child-pay gate and payment checks, then call payPresenter.pay with an amount at 100 per
 * displayed price unit. Presenter callbacks dismiss the dialog and redraw balances from
 * BalanceManager. The coin and diamond entries open other screens only when the user has a bound
 * mobile number.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.LogUtil;
import utils.NumberFormatUtils;
import utils.ResUtils;
import utils.SpUtil;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.telvavan.yindui.databinding.ActivityMyWalletBinding;
import com.telvavan.yindui.databinding.ItemChiliRechargePriceBinding;
import com.telvavan.yindui.login.activity.BindPhoneActivity;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import plugin.loader.PluginLoader;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import java.util.List;

import app.download.BalanceManager;
import wallet.ConfigManager;

import account.UserManager;

import app.pager.BindingViewHolder;

import contract.GoodsNumContract;
import contract.PayContract;

import childpay.ChildPayDialog;

import click.ClickListener;

import presenter.GoldExchangePresenter;
import presenter.RechargePresenterImpl;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> implements ClickListener<View>, PayContract.PayView, GoodsNumContract.GoodsNumView {

    /**
     * A custom purchase above goldRate × this many gold must be paid with Alipay. With goldRate
     * 10, that is any input over 200000 gold.
     */
    public static final int MAX_ALIPAY_ONLY_AMOUNT = 20000;
    /**
     * Custom input is capped at MAX_GOLD_NUM × goldRate gold.
     */
    public static final int MAX_GOLD_NUM = 100000;

    public List<RechargeListItemBean> priceList;
    public RechargeAdapter adapter;

    //支付相关
    public PayContract.PayPresenter payPresenter;
    public GoodsNumContract.GoodsNumPresenter goodsPresenter;
    /**
     * 2 is WeChat and 3 is Alipay, per selectPayType. The field starts at 0, so the first
     * selectPayType(2) call passes its equality check.
     */
    public int payType;
    //兑换相关
    public int goldRate;
    /**
     * Last value parsed from the custom amount field. Only the custom-price click reads it, and
     * that button is disabled whenever the field is empty or invalid.
     */
    public int customGoldNum;

    @Override
    public ActivityMyWalletBinding createBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar mToolbar) {
        mToolbar.hideLine();
        mToolbar.setMenu(getString(R.string.text_bill), v -> activityHelper.startActivity(BillActivity.class));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeAdapter();
        binding.recyclerView.setAdapter(adapter);
        ViewClickBinder.bind(binding.llCoinContainer, this);
        ViewClickBinder.bind(binding.tvCustomPrice, this);
        ViewClickBinder.bind(binding.llDiamondContainer, this);
        ViewClickBinder.bind(binding.rlWeChat, this, 0);
        ViewClickBinder.bind(binding.rlAliPay, this, 0);

        // goldRate has to be set before resetCustomPriceView runs, because that method prints the
        // rate in its hint.
        goldRate = PluginLoader.getInstance().getPlugin().getRate();
        priceList = ConfigManager.getInstance().getRechargeList();
        // The adapter was attached while priceList was still null, when getItemCount returns 0.
        // This call makes it re-read the loaded list.
        adapter.notifyDataSetChanged();
        binding.tvRechargeTip.setText(String.format(ResUtils.getString(R.string.my_wallet_recharge_tip), ResUtils.getString(R.string.gongzhonghao_name)));
        payPresenter = new RechargePresenterImpl(this, this);
        goodsPresenter = new GoldExchangePresenter(this);
        // Makes WeChat the default payment choice and selects its icon.
        selectPayType(2);

        binding.etCustomPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCustomPriceChanged(s);
            }
        });
        resetCustomPriceView();

        // The dialog is dismissed by onGoodsNumLoaded or onRechargeFailed.
        LoadingDialog.get(this).show();
        goodsPresenter.load();
    }

    private void onCustomPriceChanged(Editable s) {
        if (s == null || TextUtils.isEmpty(s.toString())) {
            resetCustomPriceView();
            return;
        }
        String inputText = s.toString();
        try {
            // parseInt throws for non-digits or values beyond int range, and the catch below
            // resets the view. Zero or negative values also reset it.
            customGoldNum = Integer.parseInt(inputText);
            if (customGoldNum > 0) {
                // The price uses integer division, so with goldRate 10 an input of 25 shows 2. The
                // click handler then rejects 25 because it is not a multiple of the rate.
                binding.tvCustomPrice.setText(String.format(ResUtils.getString(R.string.yuan_s), NumberFormatUtils.format(customGoldNum / goldRate, 0)));
                binding.tvCustomWealthNum.setText(String.format(ResUtils.getString(R.string.add_wealth_num), customGoldNum));
                binding.tvCustomPrice.setEnabled(true);
                return;
            } else {
                resetCustomPriceView();
            }
        } catch (Exception e1) {
            resetCustomPriceView();
        }
    }

    private void resetCustomPriceView() {
        // Disabling tvCustomPrice keeps the custom pay click from running on empty or invalid
        // input.
        binding.tvCustomPrice.setEnabled(false);
        binding.tvCustomPrice.setText(String.format(ResUtils.getString(R.string.yuan_s), "0"));
        binding.tvCustomWealthNum.setText(String.format(ResUtils.getString(R.string.support_num_scale_tip), goldRate));
    }

    private boolean isChildPayBlocked() {
        // Payment continues only once the RECHARGE_CHILD_PAY_AGREE preference is true. Otherwise
        // the child-pay dialog is shown and a true return tells the caller to stop.
        if (SpUtil.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
            return false;
        }
        new ChildPayDialog(this).show();
        return true;
    }

    @Override
    public void onClick(View v) throws Exception {
        switch (v.getId()) {
            case R.id.ll_coin_container:
                // Both entries need a bound mobile number. Without one, the bind-phone dialog is
                // offered instead of the target screen.
                if (!refreshTopNotice()) {
                    showBindPhoneDialog();
                    return;
                }
                activityHelper.startActivity(ExchangeGoldActivity.class);
                break;
            case R.id.ll_diamond_container:
                if (!refreshTopNotice()) {
                    showBindPhoneDialog();
                    return;
                }
                activityHelper.startActivity(WithdrawActivity.class);
                break;
            case R.id.rl_we_chat:
                selectPayType(2);
                break;
            case R.id.rl_ali_pay:
                selectPayType(3);
                break;
            case R.id.tv_custom_price:
                if (isChildPayBlocked()) return;
                // Checks run in this order: child-pay gate, multiple of goldRate, overall cap,
                // then the WeChat limit. With goldRate 10 and WeChat selected, 1000 passes and
                // pays 1000 / 10 × 100 = 10000, while 300000 exceeds 10 × 20000 and is refused
                // until Alipay is chosen.
                if (customGoldNum % goldRate != 0) {
                    ToastUtil.show(String.format(ResUtils.getString(R.string.exchange_num_must_even_d), goldRate));
                    return;
                }
                if (customGoldNum > MAX_GOLD_NUM * goldRate) {
                    ToastUtil.show(String.format(ResUtils.getString(R.string.max_input_gold_num), MAX_GOLD_NUM * goldRate));
                    return;
                }
                if (customGoldNum > goldRate * MAX_ALIPAY_ONLY_AMOUNT) {
                    if (payType == 2) {
                        ToastUtil.show(String.format(ResUtils.getString(R.string.money_big_only_alipay_desc), MAX_ALIPAY_ONLY_AMOUNT));
                        return;
                    }
                }
                LogUtil.d("Recharge", (Object) "--------------------------------");
                LogUtil.d("Recharge", (Object) "我的钱包-充值");
                payPresenter.pay(MyWalletActivity.this, null, payType, customGoldNum / goldRate * 100);
                break;
        }
    }

    /**
     * Returns true only when a user is signed in and has a non-empty mobile number.
     */
    private boolean refreshTopNotice() {
        User user = UserManager.getInstance().getUser();
        if (user == null) return false;
        return !TextUtils.isEmpty(user.mobile);
    }

    private void selectPayType(int type) {
        // Reselecting the current type does nothing. A type other than 2 or 3 would be stored but
        // would change no icons.
        if (payType == type) {
            return;
        }
        payType = type;
        switch (payType) {
            case 2: // 微信
                binding.ivAlipaySelect.setSelected(false);
                binding.ivWeChatSelect.setSelected(true);
                break;
            case 3: // 支付宝
                binding.ivAlipaySelect.setSelected(true);
                binding.ivWeChatSelect.setSelected(false);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the screen starts, the presenter checks a pending order. The null check skips
        // this while the presenter has not been created.
        if (payPresenter != null) {
            payPresenter.checkPendingOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the presenter, if one was created.
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void onPayError(int code) {
        // Codes -10 and 60017 get their own messages: failing to fetch order status, and a payment
        // method that does not support the tier. All other codes go to the shared error handler.
        switch (code) {
            case -10:
                ToastUtil.show("获取订单状态失败");
                break;
            case 60017:
                ToastUtil.show("支付方式不支持该档位");
                break;
            default:
                ResUtils.showErrorCode(code);
                break;
        }
    }

    @Override
    public void onBalanceChanged() {
        refreshBalance();
    }

    public class PriceViewHolder extends BindingViewHolder<RechargeListItemBean, ItemChiliRechargePriceBinding> {
        /**
         * Set on every bind and read when the price is tapped. bindData resets it first, because
         * holders are reused.
         */
        public boolean onlyAlipay;

        public PriceViewHolder(ItemChiliRechargePriceBinding binding) {
            super(binding);
        }

        @Override
        public void bindData(RechargeListItemBean itemData, int pos) {
            // With balance 60 and rewardBalance 6, this shows "60 + 6" and the wealth line uses
            // the sum, 66.
            if (itemData.rewardBalance == 0) {
                binding.tvCoinNum.setText(NumberFormatUtils.format(itemData.balance, 0));
            } else {
                binding.tvCoinNum.setText(NumberFormatUtils.format(itemData.balance, 0) + " + "
                        + NumberFormatUtils.format(itemData.rewardBalance, 0));
            }
            binding.tvWealthNum.setText(String.format(ResUtils.getString(R.string.add_wealth_num), (itemData.balance + itemData.rewardBalance)));
            // The stored price is at 100 per displayed unit, so 600 displays as 6.
            double currentPrice = itemData.getCurrentPrice() / 100f;
            binding.tvPrice.setText(String.format(ResUtils.getString(R.string.yuan_s), NumberFormatUtils.format(currentPrice, 0)));

            // Tag priority is the first-day offer, then the first-recharge offer, then
            // Alipay-only. showTag skips the lower checks once a tag is shown, and every branch
            // sets tvTag visibility because holders are reused.
            boolean showTag = false;
            onlyAlipay = false;
            // 处理首日充值
            if (!UserManager.getInstance().isFirstDayRechargeDone()) {
                onlyAlipay = false;
                if (itemData.originalPrice == UserManager.getInstance().getRechargeConfig().oneMoney) {
                    showTag = true;
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setBackgroundResource(R.drawable.bg_f04e62_r4);
                    binding.tvTag.setText(ResUtils.getString(R.string.first_day_recharge));
                } else {
                    binding.tvTag.setVisibility(View.INVISIBLE);
                }
            }
            // 处理首次充值
            if (!showTag && !UserManager.getInstance().isFirstRechargeDone()) {
                if (itemData.originalPrice == UserManager.getInstance().getRechargeConfig().money) {
                    showTag = true;
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setBackgroundResource(R.drawable.bg_f04e62_r4);
                    binding.tvTag.setText(ResUtils.getString(R.string.first_recharge));
                } else {
                    binding.tvTag.setVisibility(View.INVISIBLE);
                }
            }
            // 处理仅支持支付宝支付
            if (!showTag) {
                // A platformType that contains "3" but not "2", such as "3", marks the tier
                // Alipay-only. "2,3" or an empty value does not.
                if (!TextUtils.isEmpty(itemData.platformType) && itemData.platformType.contains("3") && !itemData.platformType.contains("2")) {
                    onlyAlipay = true;
                    binding.tvTag.setVisibility(View.VISIBLE);
                    binding.tvTag.setBackgroundResource(R.drawable.bg_00aaef_r4);
                    binding.tvTag.setText(ResUtils.getString(R.string.only_alipay));
                } else {
                    onlyAlipay = false;
                    binding.tvTag.setVisibility(View.INVISIBLE);
                }
            }

            // The listener is rebound on every bind so that it captures this item. It reads
            // onlyAlipay and payType at tap time.
            ViewClickBinder.bind(binding.tvPrice, new ClickListener<View>() {
                @Override
                public void onClick(View v) throws Exception {
                    if (isChildPayBlocked()) return;
                    // An Alipay-only tier is refused while WeChat is selected.
                    if (onlyAlipay && payType != 3) {
                        ToastUtil.show(ResUtils.getString(R.string.this_select_only_alipay));
                        return;
                    }
                    LogUtil.d("Recharge", (Object) "--------------------------------");
                    LogUtil.d("Recharge", (Object) "我的钱包-充值");
                    // A tier pays its stored currentPrice directly, without the multiple or cap
                    // checks that the custom amount goes through.
                    payPresenter.pay(MyWalletActivity.this, itemData, payType, itemData.currentPrice);
                }
            });
        }
    }

    public class RechargeAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PriceViewHolder(
                    ItemChiliRechargePriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Only PriceViewHolder is ever created, so every holder binds a RechargeListItemBean
            // from priceList.
            holder.bindData(priceList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return priceList == null ? 0 : priceList.size();
        }
    }

    /**
     * Reads display strings from BalanceManager. It runs after goods counts are updated and on
     * balance-change callbacks.
     */
    private void refreshBalance() {
        binding.tvCoinBalance.setText(BalanceManager.getInstance().getCoinBalance());
        binding.tvDiamondBalance.setText(BalanceManager.getInstance().getDiamondBalance());
    }

    @Override
    public void onGoodsNumLoaded(List<GoodsNumInfoBean> goodsNumList) {
        LoadingDialog.get(this).dismiss();
        // The manager is updated before refreshBalance so that the labels show the new counts.
        BalanceManager.getInstance().updateGoodsNum(goodsNumList);
        refreshBalance();
    }

    @Override
    public void onRechargeFailed(int code) {
        // A failed recharge also closes the loading dialog and redraws the balances.
        LoadingDialog.get(this).dismiss();
        refreshBalance();
    }

    private void showBindPhoneDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("当前账号未绑定手机号");
        dialog.setConfirmText(getString(R.string.go_bind));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(ConfirmDialog t) {
                // Confirming opens BindPhoneActivity so that the user can bind a number before
                // retrying.
                activityHelper.startActivity(BindPhoneActivity.class);
            }
        });
        dialog.show();
    }
}
