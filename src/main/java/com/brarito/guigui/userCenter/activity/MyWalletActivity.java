/*
 * Shows the user's wallet with two balances, a grid of preset recharge items, a custom amount
 * field and a WeChat or Alipay choice, and starts payments through the recharge presenter.
 * initPage wires the clicks, reads the recharge list from ResourceDownloadManager, creates three
 * presenters and starts the balance, activity and platform-tag loads. The presenter callbacks then
 * update the screen. Payment paths pass the same gates in order: the stored child-pay consent,
 * then the agreement checkbox or its dialog, then amount or pay-type rules, and only then
 * startRechargePay. rechargeAmount, payType and agreeChecked are shared by the custom-amount flow
 * and the item view holders.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.BindingViewHolder;
import report.RechargeStats;
import app.api.ApiObserver;
import app.binding.ChiliRechargePriceBinding;
import app.binding.MyWalletBinding;
import app.dialog.ChildPayAgreeDialog;
import functions.ClickConsumer;
import app.mvp.ActivityContract;
import app.mvp.BalanceGoodsContract;
import app.mvp.RechargeContract;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import app.event.TimeFormatter;
import app.download.BalanceManager;
import app.download.ResourceDownloadManager;
import plugin.loader.PluginLoader;
import com.lxj.xpopup.XPopup;
import app.presenter2.BalanceGoodsPresenter;
import app.presenter2.RechargePresenter;
import app.presenter2.ValuePresenter2;
import app.session.UserSession;
import app.image2.UrlManager;
import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.brarito.guigui.login.bean.User;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.dialog.MyWallDescrDialog;
import com.brarito.guigui.userCenter.dialog.RechargeAgreementDialog;
import com.hjq.toast.Toaster;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity<MyWalletBinding> implements ClickConsumer<View>
        , RechargeContract.RechargeView, BalanceGoodsContract.View2, ActivityContract.View2 {

    /**
     * Created in initPage; onEvent uses its non-null value as the sign that the page has been set
     * up.
     */
    public MyWalletActivity.WalletAdapter walletAdapter;

    /**
     * Set by updateAmountView from the custom text field and multiplied by 100 when sent to the
     * presenter.
     */
    public int rechargeAmount;
    /**
     * Toggled by the checkbox and its label, and forced to true when the agreement dialog is
     * confirmed; while false, every pay attempt opens the agreement dialog first.
     */
    public boolean agreeChecked;
    /**
     * Stays 0 until initPage selects 2; showActivityCount ignores pushed values while it is still
     * 0.
     */
    public int payType;

    /**
     * Read again in initPage and on each TimeFormatter event; it may be null, which the adapter
     * treats as an empty list.
     */
    public List<RechargeListItemBean> rechargeList;

    public RechargeContract.RechargePresenter rechargePresenter;
    public BalanceGoodsContract.Presenter balancePresenter;
    public ValuePresenter2 orderPresenter;

    /**
     * Diamonds per unit of custom amount, taken from the plugin; with a ratio of 10, an entry of
     * 25 shows 250.
     */
    public int diamondRatio;

    /**
     * the wechat pay limit amount
     */
    public static final int WECHAT_LIMIT = 50000;
    /**
     * the alipay pay limit amount
     */
    public static final int ALIPAY_LIMIT = 100000;

    /**
     * Sets pay type.
     *
     * @param payType the pay type: 2 for WeChat, 3 for Alipay
     */
    private void setPayType(int payType) {
        // The early return skips repeated selection, so the first call must pass a value other
        // than the initial 0. Values other than 2 and 3 are stored but change neither check mark.
        if (this.payType == payType) return;
        this.payType = payType;
        switch (payType) {
            case 2: {
                binding.ivAlipaySelect.setSelected(false);
                binding.ivWeChatSelect.setSelected(true);
                break;
            }
            case 3: {
                binding.ivAlipaySelect.setSelected(true);
                binding.ivWeChatSelect.setSelected(false);
                break;
            }
        }
    }

    /**
     * Start.
     *
     * @param context the context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    private void refreshBalance() {
        binding.tvCoinBalance.setText(BalanceManager.getInstance().getDiamondBalanceText());
        binding.tvDiamondBalance.setText(BalanceManager
                .getInstance().getCoinsText());
    }

    /**
     * Appends one small pill TextView per non-empty tag to the given row; a null group or tag list
     * adds nothing. Views are added and never replaced, so a second call for the same row would
     * add a second set of pills.
     */
    public final void addTags(ViewGroup itemView, RechargePlatformBeanItem.Jjj payTags) {
        if (payTags != null && payTags.tags != null) {
            for (String tag : payTags.tags) {
                if (!TextUtils.isEmpty(tag)) {
                    TextView textView = new TextView(this);
                    textView.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                    textView.setText(tag);
                    textView.setTextSize(10);
                    textView.setGravity(Gravity.CENTER);
                    // Each pill gets 4dp horizontal and 1dp vertical padding, plus a 4dp start
                    // margin from the previous view.
                    int leftRightPs = ScreenUtils.dp2pxSystem(4);
                    int topBottomPs = ScreenUtils.dp2pxSystem(1);
                    textView.setPadding(leftRightPs, topBottomPs, leftRightPs, topBottomPs);
                    textView.setBackgroundResource(R.drawable.bg_76f4b6_67d39e_r4);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMarginStart(ScreenUtils.dp2pxSystem(4));
                    textView.setLayoutParams(params);

                    itemView.addView(textView);
                }
            }
        }
    }

    /**
     * Checks run in order: zero amount, then Alipay over 100000, then WeChat over 50000. For
     * example, 60000 with WeChat shows the limit message formatted with 50000, while 60000 with
     * Alipay passes and sends 6000000 with a null item. A payType other than 2 or 3 skips both
     * limit checks.
     */
    public final void recharge() {
        if (rechargeAmount == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.text_The_minimum_recharge_is_1_yuan));
        } else if (rechargeAmount > ALIPAY_LIMIT && payType == 3) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Have_reached_the_line));
        } else if (rechargeAmount > WECHAT_LIMIT && payType == 2) {
            Toaster.show(String.format(GuiHelper.getAppString(R.string.money_big_only_alipay_desc), WECHAT_LIMIT));
        } else {
            Logger.logWithTag("Recharge", "--------------------------------");
            Logger.logWithTag("Recharge", "我的钱包-充值");
            rechargePresenter.startRechargePay(this, null, payType, rechargeAmount * 100);
        }
    }

    @Override
    public MyWalletBinding createBinding() {
        return MyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
    }

    /**
     * Requires a current user with a non-empty mobile; both exchange entries check this before
     * opening their screens.
     */
    public final boolean isBindPhone() {
        User user = UserSession.getInstance().getUser();
        return user != null && !TextUtils.isEmpty(user.mobile);
    }

    /**
     * Continuation for the custom amount after the child-pay consent dialog: it pays at once if
     * the box is already ticked, otherwise it opens the agreement dialog in action 1 mode.
     */
    public final void rechargeOrAgree() {
        if (agreeChecked) {
            recharge();
        } else {
            showRechargeAgreementDialog(1, null, 0);
        }
    }

    /**
     * Disables the custom price button and shows zero, but leaves rechargeAmount unchanged.
     */
    public final void resetAmountView() {
        binding.tvCustomPrice.setEnabled(false);
        binding.tvCustomPrice.setText(String.format(GuiHelper.getAppString(R.string.yuan_s), "0"));
        binding.tvCustomWealthNum.setText(GuiHelper.getAppString(R.string.text_support_num_scale_tip));
    }

    public final void showBindPhoneDialog() {
        // Only the confirm button gets a listener; confirming opens BindPhoneActivity.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessageText(getString(R.string.text_The_mobile_phone_number_is_not_bound));
        confirmDialog.setConfirmText(getString(R.string.go_bind));
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog dialog) {
                navigator.start(BindPhoneActivity.class);
            }
        });
        confirmDialog.show();
    }

    /**
     * true shows the colored-diamond rules with an empty third text; false shows the three
     * bill-statement texts. The popup closes on an outside touch and is destroyed when dismissed.
     */
    public final void showDescription(boolean useColorDiamond) {
        MyWallDescrDialog dialog = new MyWallDescrDialog(this);

        if (useColorDiamond) {
            dialog.setDialogData(GuiHelper.getAppString(R.string.text_colored_diamond_rules),
                    GuiHelper.getAppString(R.string.text_fancy_color_diamond_description), "");
        } else {
            dialog.setDialogData(GuiHelper.getAppString(R.string.text_statement_of_bill),
                    GuiHelper.getAppString(R.string.text_wall_explanatory_copy),
                    GuiHelper.getAppString(R.string.text_wall_explanatory_copy_1));
        }
        XPopup.Builder dialogBuilder = new XPopup.Builder(this);
        dialogBuilder.isDestroyOnDismiss(true).dismissOnTouchOutside(true).enableDrag(false).moveUpToKeyboard(false).asCustom(dialog).show();
    }

    /**
     * Returns true when no consent is stored and it has shown the consent dialog, telling the
     * caller to stop; returns false when consent is already stored. The dialog shown here has no
     * continuation callback.
     */
    public final boolean checkChildPayAgreement() {
        if (!PrefsStore.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
            new ChildPayAgreeDialog(this).show();
            return true;
        }

        return false;
    }

    /**
     * With action 1, confirming runs recharge() for the custom amount and ignores the item and pay
     * type. With any other action, confirming pays readyPayItem at its currentPrice with the
     * targetPayType captured when the dialog opened, so that item must be non-null. Outside taps
     * do not dismiss, so the user must confirm or close.
     */
    public final void showRechargeAgreementDialog(int action, RechargeListItemBean readyPayItem, int targetPayType) {
        RechargeAgreementDialog agreementDialog = new RechargeAgreementDialog(this);
        XPopup.Builder dialogBuilder = new XPopup.Builder(this);
        dialogBuilder.isDestroyOnDismiss(true).dismissOnTouchOutside(false).enableDrag(false).moveUpToKeyboard(true).asCustom(agreementDialog).show();

        agreementDialog.setOnClickCallback(new RechargeAgreementDialog.AgreementCallback() {
            @Override
            public void onClose() {
                // Closing leaves agreeChecked unchanged, so the next pay attempt opens this dialog
                // again.
                Toaster.show(GuiHelper.getAppString(R.string.text_please_read_and_check_the_agreement));
                agreementDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Ticks both the on-screen box and the flag, so later payments skip this dialog.
                binding.ivSelectState.setSelected(true);
                agreeChecked = true;
                if (action == 1) {
                    recharge();
                } else {
                    Logger.logWithTag("Recharge", "--------------------------------");
                    Logger.logWithTag("Recharge", "我的钱包-充值");
                    rechargePresenter.startRechargePay(
                            MyWalletActivity.this,
                            readyPayItem,
                            targetPayType,
                            readyPayItem.currentPrice);
                }

                agreementDialog.dismiss();
            }
        });
    }

    /**
     * Empty or null text resets the display and returns. For "25" with diamondRatio 10, the price
     * shows 25 yuan and the wealth line shows 250, passed twice to the format. Zero, negative
     * values and parse exceptions all reset the view.
     */
    public final void updateAmountView(Editable text) {
        if (text == null || TextUtils.isEmpty(text.toString())) {
            resetAmountView();
            return;
        }

        try {
            rechargeAmount = SafeTypeParser.INSTANCE.toInt(text.toString());
            if (rechargeAmount > 0) {
                binding.tvCustomPrice.setText(String.format(GuiHelper.getAppString(R.string.yuan_s), NumberUtils.formatGrouped(rechargeAmount, 0)));
                binding.tvCustomWealthNum.setText(String.format(GuiHelper.getAppString(R.string.add_green_diamond_num),
                        rechargeAmount * diamondRatio, rechargeAmount * diamondRatio));
                binding.tvCustomPrice.setEnabled(true);
            } else {
                resetAmountView();
            }
        } catch (Exception e) {
            resetAmountView();
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The plugin switch chooses between the content and the failed view with its waiting
        // message. The rest of the setup runs in both cases.
        if (PluginLoader.getInstance().getPlugin().enableRecharge()) {
            binding.failedView.setVisibility(View.GONE);
            binding.scrollContent.setVisibility(View.VISIBLE);
            binding.llPayType.setVisibility(View.VISIBLE);
        } else {
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.showFailedState();
            binding.scrollContent.setVisibility(View.GONE);
            binding.llPayType.setVisibility(View.GONE);

            binding.failedView.setEmptyText(GuiHelper.getAppString(R.string.text_please_look_forward_to));
        }
        // Preset items are laid out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        walletAdapter = new WalletAdapter();
        binding.recyclerView.setAdapter(walletAdapter);

        ViewClicks.clicks(binding.toolBarBack, this);
        ViewClicks.clicks(binding.toolBarMenu, this);
        ViewClicks.clicks(binding.ivDescribe, this);
        ViewClicks.clicks(binding.clGreenDiamond, this);

        // Withdrawal is hidden for this channel whatever the cash switch says. Otherwise the
        // switch decides, and the exchange click handlers are registered only when the entry is
        // shown.
        if (GuiHelper.getChannelName().equals("yingyongbao")) {
            //应用宝不显示提现
            binding.tvFancyDiamondExchange.setVisibility(View.GONE);
        } else {
            if (FuncSwitchUtils.isCashSwitchOpen()) {
                //显示提现入口
                binding.tvFancyDiamondExchange.setVisibility(View.VISIBLE);
                ViewClicks.clicks(binding.clFancyDiamondExchange, this);
                ViewClicks.clicks(binding.tvFancyDiamondExchange, this);
            } else {
                //不显示提现
                binding.tvFancyDiamondExchange.setVisibility(View.GONE);
            }
        }

        ViewClicks.clicks(binding.tvCustomPrice, this);
        ViewClicks.clicksWithDelay(binding.rlWeChat, this, 0);
        ViewClicks.clicksWithDelay(binding.rlAliPay, this, 0);
        ViewClicks.clicks(binding.ivSelectState, this);
        ViewClicks.clicks(binding.tvRechargeAgreeStart, this);
        ViewClicks.clicks(binding.tvRechargeAgree, this);
        ViewClicks.clicks(binding.ivDescribe, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                showDescription(true);
            }
        });

        // Read here, before the text watcher is added, so every amount preview uses the plugin
        // ratio.
        diamondRatio = PluginLoader.getInstance().getPlugin().getDiamondRatio();

        rechargeList = ResourceDownloadManager.getInstance().getRechargeLists();
        // Reports whether a non-empty recharge list was available when the page opened.
        RechargeStats.INSTANCE.report(false,
                rechargeList != null && !rechargeList.isEmpty());
        // The adapter was attached before the list was assigned, so this notify makes it pick up
        // the list.
        walletAdapter.notifyDataSetChanged();

        binding.tvRechargeTip.setText(String.format(GuiHelper.getAppString(R.string.my_wallet_recharge_tip), GuiHelper.getAppString(R.string.gongzhonghao_name)));

        // The presenters must exist before any click can reach startRechargePay or the balance
        // callbacks.
        rechargePresenter = new RechargePresenter(this, this);
        balancePresenter = new BalanceGoodsPresenter(this);
        orderPresenter = new ValuePresenter2(this);

        // WeChat is the default selection. payType was 0 until here, so any earlier
        // showActivityCount call was ignored.
        setPayType(2);

        // Every edit of the custom field runs updateAmountView again.
        binding.etCustomPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAmountView(s);
            }
        });

        // Starts from the zero state before the user types anything.
        resetAmountView();

        // Closed by showBalanceCount or showBalanceGoods when a balance answer arrives;
        // showPayFailed does not close it.
        LoadingDialog.getInstance(this).show();
        balancePresenter.onBalanceRefresh();
        orderPresenter.onActivityStart();
        ResourceDownloadManager.getInstance().startDownload("recharge_android");
        // Payment tag rows are filled asynchronously. A failure only logs the code and leaves the
        // rows empty.
        ResourceDownloadManager.getInstance().loadRechargePlatforms(new ApiObserver<RechargePlatformBeanItem>() {
            @Override
            public void onSuccess(RechargePlatformBeanItem data) {
                if (data != null) {
                    addTags(binding.llAliTags, data.alipayTags);
                    addTags(binding.llWeixinTags, data.weixinTags);
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                Logger.log(exception.getCode());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guards the lifecycle forwarding for the case where the presenter has not been created
        // yet.
        if (rechargePresenter != null) {
            rechargePresenter.onStart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rechargePresenter != null) {
            rechargePresenter.onDestroy();
        }
    }

    /**
     * Central click dispatcher for the views registered in initPage with this activity as
     * consumer.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // <editor-fold default state="collapsed" desc="Recharge agreement">
            case R.id.tv_recharge_agree: {
                RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin("disclaimer_recharge"));
                break;
            }
            // </editor-fold>
            // <editor-fold default state="collapsed" desc="Select state">
            case R.id.iv_select_state:
            case R.id.tv_recharge_agree_start: {
                // The checkbox and its leading label toggle the same flag, and the view's selected
                // state mirrors it.
                agreeChecked = !agreeChecked;
                binding.ivSelectState.setSelected(agreeChecked);
                break;
            }
            // </editor-fold>
            // <editor-fold default state="collapsed" desc="WeChat pay">
            case R.id.rl_we_chat: {
                setPayType(2);
                break;
            }
            // </editor-fold>
            // <editor-fold default state="collapsed" desc="ALiPay pay">
            case R.id.rl_ali_pay: {
                setPayType(3);
                break;
            }
            // </editor-fold>
            // <editor-fold default state="collapsed" desc="Back pressed">
            case R.id.toolBarBack: {
                onBackPressed();
                break;
            }
            // </editor-fold>
            case R.id.tv_custom_price: {
                // customize recharge
                if (!PrefsStore.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
                    // Without stored consent, the consent dialog continues through
                    // rechargeOrAgree. With consent, the same checkbox-or-dialog split runs
                    // inline.
                    ChildPayAgreeDialog childPayAgreeDialog = new ChildPayAgreeDialog(this);
                    childPayAgreeDialog.setCallback(this::rechargeOrAgree);
                    childPayAgreeDialog.show();
                } else if (agreeChecked) {
                    recharge();
                } else {
                    showRechargeAgreementDialog(1, null, 0);
                }

                // customize recharge
                break;
            }
            case R.id.toolBarMenu: {
                RouteHelper.openWebViewWithTitle(
                        this,
                        UrlManager.resolveUrlOrRelogin("billH5"),
                        GuiHelper.getAppString(R.string.text_bill));
                break;
            }
            case R.id.iv_describe: {
                showDescription(false);
                break;
            }
            case R.id.cl_fancy_diamond_exchange:
            case R.id.tv_fancy_diamond_exchange: {
                // Withdrawal requires a bound phone; otherwise a prompt to bind one is shown.
                if (!isBindPhone()) {
                    showBindPhoneDialog();
                } else {
                    navigator.start(WithdrawActivity.class);
                }
                break;
            }
            case R.id.cl_green_diamond:
            case R.id.tv_exchange_green_diamond: {
                // Exchanging to gold also requires a bound phone.
                if (!isBindPhone()) {
                    showBindPhoneDialog();
                } else {
                    navigator.start(ExchangeGoldActivity.class);
                }
                break;
            }
        }
    }

    @Override
    public void showBalanceCount(int wellet) {
        // Closes the loading dialog opened in initPage and redraws both balances from
        // BalanceManager.
        LoadingDialog.getInstance(this).dismiss();
        refreshBalance();
    }

    @Override
    public void showPayFailed() {
        refreshBalance();
    }

    @Override
    public void showOrderStatus(int status) {
        // -10 and 60017 each get their own message; every other status goes to the shared
        // request-failure toast.
        switch (status) {
            case -10: {
                Toaster.show(getString(R.string.text_Failed_to_get_order_status));
                break;
            }
            case 60017: {
                Toaster.show(getString(R.string.text_This_gear_is_not_supported));
                break;
            }
            default: {
                GuiHelper.showRequestFailedToast(status);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimeFormatter event) {
        // Runs on the main thread. The list is read again and redrawn only after initPage has
        // created the adapter.
        if (walletAdapter != null) {
            rechargeList = ResourceDownloadManager.getInstance().getRechargeLists();
            walletAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showActivityCount(int selectPayType) {
        // Applies the pay type pushed by the activity presenter, but only once initPage has set
        // the default.
        if (payType == 0) return;
        setPayType(selectPayType);
    }

    @Override
    public void showActivityState(int amount) {
        Logger.log("selectPay", amount);
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> list) {
        LoadingDialog.getInstance(this).dismiss();
        // Goods are stored in BalanceManager before the refresh so that refreshBalance reads the
        // new values.
        BalanceManager.getInstance().setGoods(list);
        refreshBalance();
    }

    /**
     * Binds rechargeList items into price cells. It reads the field on every call, so assigning a
     * new list and calling notify is enough to refresh it.
     */
    public class WalletAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ChiliRechargePriceBinding binding = ChiliRechargePriceBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    viewGroup,
                    false);
            return new WalletViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(rechargeList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return rechargeList == null ? 0 : rechargeList.size();
        }
    }

    /**
     * alipayOnly belongs to each holder and is recomputed on every bind, because holders are
     * reused for other items.
     */
    public class WalletViewHolder extends BindingViewHolder<RechargeListItemBean, ChiliRechargePriceBinding> {

        public boolean alipayOnly;

        public WalletViewHolder(ChiliRechargePriceBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RechargeListItemBean item, int position) {
            // INVISIBLE hides the bonus badge but keeps its space, so cells with and without a
            // bonus stay aligned.
            if (item.rewardBalance == 0) {
                binding.tvCoinNum.setText(NumberUtils.formatGrouped(item.balance, 0));
                binding.tvHandsel.setVisibility(View.INVISIBLE);
            } else {
                binding.tvHandsel.setVisibility(View.VISIBLE);
                binding.tvCoinNum.setText(NumberUtils.formatGrouped(item.balance, 0));
                binding.tvHandsel.setText("+" + NumberUtils.formatGrouped(item.rewardBalance, 0));
            }
            // The total wealth is base plus bonus; for example, 600 and 60 show 660.
            binding.tvWealthNum.setText(String.format(GuiHelper.getAppString(R.string.add_wealth_num), item.balance + item.rewardBalance));
            // currentPrice is in hundredths. For example, 600 becomes 6.0 and shows as 6 with no
            // decimals.
            binding.tvPrice.setText(String.format(GuiHelper.getAppString(R.string.yuan_ss), NumberUtils.formatGrouped((double) (item.getCurrentPrice() / 100.0f), 0)));
            // The tag and alipayOnly are cleared first, so a recycled holder does not keep the
            // previous item's state.
            binding.ivTag.setVisibility(View.INVISIBLE);
            alipayOnly = false;
            boolean hit = false;
            // Scans the first-recharge records for one whose money equals originalPrice. A
            // matching record with state true stops the scan and leaves the tag as it is. A
            // matching record with state false shows the tag, marks a hit and continues the scan.
            // Every switch branch leaves alipayOnly false.
            if (UserSession.getInstance().firstRechargeRecords != null) {
                for (FirstRechargeStateBeanRecord r : UserSession.getInstance().firstRechargeRecords) {
                    if (item.originalPrice == r.money) {
                        if (r.state) {
                            break;
                        }
                        binding.ivTag.setVisibility(View.VISIBLE);
                        switch (r.taskId) {
                            case "recharge_100":
                                alipayOnly = false;
                                break;
                            case "recharge_600":
                                break;
                            case "recharge_3000":
                                break;
                        }
                        hit = true;
                    }
                }
            }
            // Applies only when no first-recharge record hit. For example, platformType "3" makes
            // the item alipay-only, while "2,3" or an empty value does not. An item tagged for
            // first recharge never becomes alipay-only.
            if (!hit) {
                // items that only support platform "3" can only be paid with Alipay
                if (!TextUtils.isEmpty(item.platformType) && item.platformType.contains("3") && !item.platformType.contains("2")) {
                    alipayOnly = true;
                } else {
                    binding.ivTag.setVisibility(View.INVISIBLE);
                    alipayOnly = false;
                }
            }

            // The listener is set again on each bind, so it always captures the item currently
            // shown.
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Uses the same gates as the custom amount: consent first, then the checkbox.
                    // Alipay-only items are blocked unless Alipay is selected, both before paying
                    // and before opening the action 2 agreement dialog.
                    if (!PrefsStore.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
                        ChildPayAgreeDialog childPayAgreeDialog = new ChildPayAgreeDialog(MyWalletActivity.this);
                        childPayAgreeDialog.setCallback(() -> pay(item));
                        childPayAgreeDialog.show();
                    } else if (agreeChecked) {
                        if (alipayOnly && payType != 3) {
                            Toaster.show(GuiHelper.getAppString(R.string.this_select_only_alipay));
                            return;
                        }

                        Logger.logWithTag("Recharge", "--------------------------------");
                        Logger.logWithTag("Recharge", "我的钱包-充值");
                        // The item is paid at its currentPrice exactly as stored, while the custom
                        // flow multiplies the amount by 100.
                        rechargePresenter.startRechargePay(
                                MyWalletActivity.this,
                                item,
                                payType,
                                item.currentPrice);
                    } else {
                        if (alipayOnly && payType != 3) {
                            Toaster.show(GuiHelper.getAppString(R.string.this_select_only_alipay));
                            return;
                        }
                        showRechargeAgreementDialog(2, item, payType);
                    }
                }

                // Continuation after the consent dialog. It repeats the checks of the consented
                // branches above, using the pay type and checkbox state current when the dialog
                // closes.
                public final void pay(RechargeListItemBean item) {
                    if (agreeChecked) {
                        if (alipayOnly && payType != 3) {
                            Toaster.show(GuiHelper.getAppString(R.string.this_select_only_alipay));
                            return;
                        }

                        Logger.logWithTag("Recharge", "--------------------------------");
                        Logger.logWithTag("Recharge", "我的钱包-充值");
                        rechargePresenter.startRechargePay(
                                MyWalletActivity.this,
                                item,
                                payType,
                                item.currentPrice);
                    } else {
                        if (alipayOnly && payType != 3) {
                            Toaster.show(GuiHelper.getAppString(R.string.this_select_only_alipay));
                            return;
                        }
                        showRechargeAgreementDialog(2, item, payType);
                    }
                }
            });
        }
    }
}
