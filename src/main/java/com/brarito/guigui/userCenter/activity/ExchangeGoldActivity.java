/*
 * Converts a whole number of coins into another balance at a rate that depends on the user's
 * wealth level, and previews the result while the user types. initPage creates the balance and
 * exchange presenters, shows a loading dialog and requests a balance refresh. The presenter
 * callbacks dismiss that dialog and refill the cached balance through refreshBalance. The input
 * watcher clamps and truncates the entry against balance and minAmount, computes exchangeAmount
 * with exchangeScale, and enables the exchange button only on success. The button sends the
 * entered count to ExchangePresenter, whose callbacks show a success popup, a result dialog or an
 * error toast.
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

import androidx.annotation.Nullable;

import app.mvp.BalanceGoodsContract;
import app.mvp.ExchangeGoldContract;

import app.dialog.ExchangeResultDialog;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.brarito.guigui.userCenter.dialog.ExchangeResultSuccessDialog;
import com.hjq.toast.Toaster;

import java.util.List;
import java.util.Locale;

import app.presenter2.BalanceGoodsPresenter;
import app.presenter2.ExchangePresenter;

import app.binding.ExchangeGoldBinding;

import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import app.level.LevelUtils;
import app.manager.ProportionByLevelManager;
import app.download.BalanceManager;
import app.image2.UrlManager;
import com.lxj.xpopup.XPopup;
import app.session.UserSession;

import functions.ClickConsumer;

/**
 * 金钻兑换财富值、代币兑换金钻
 */
public class ExchangeGoldActivity extends BaseActivity<ExchangeGoldBinding> implements ClickConsumer<View>,
        ExchangeGoldContract.ExchangeGoldView, BalanceGoodsContract.View2 {


    public static final short DEFAULT_MIN_AMOUNT = 10;

    public ExchangePresenter exchangePresenter;
    public BalanceGoodsContract.Presenter goodsPresenter;
    public String exchangeRateText;
    public SpannableStringBuilder hierarchyText;
    public int wealthLevel;

    public double balance;
    public double exchangeAmount;
    public int minAmount = DEFAULT_MIN_AMOUNT;
    /**
     * The 0.4 default applies only until refreshWealthHierarchy replaces it with the level-based
     * rate.
     */
    public Double exchangeScale = 0.4d;

    @Override
    public ExchangeGoldBinding createBinding() {
        return ExchangeGoldBinding.inflate(this.getLayoutInflater());
    }

    public final void onHelpClicked(View view) throws Exception {
        //货币兑换规则
        RouteHelper.openWebView(this, UrlManager.resolveUrlOrRelogin("2010wealthExchange"));
    }

    /**
     * The wealth level is level type 1 from the session. The rate text must parse as a number, or
     * Double.parseDouble throws. For example, "40" gives exchangeScale 0.4, shown as "40.00%" in
     * the accent color between two grey parts.
     */
    public final void refreshWealthHierarchy() {
        wealthLevel = LevelUtils.getLevelByType(UserSession.getInstance().getUserLevels(), (byte) 1);
        exchangeRateText = ProportionByLevelManager.INSTANCE.getConversionProportion(wealthLevel);
        hierarchyText = new SpannableStringBuilder();
        String wealthName = GuiHelper.getAppString(R.string.text_wealth_hierarchy_2);
        if (wealthLevel > 0) {
            wealthName = String.format(GuiHelper.getAppString(R.string.text_wealth_hierarchy_1), wealthLevel);
        }
        hierarchyText.append(wealthName);
        hierarchyText.append(GuiHelper.getAppString(R.string.text_wealth_hierarchy_3));
        ForegroundColorSpan span = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_888888));
        hierarchyText.setSpan(span, 0, hierarchyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //当前兑换比例 默认40%
        double proportion = Double.parseDouble(exchangeRateText);
        Logger.log("ExchangeGoldActivity", "fProportion=====" + proportion);
        // 将数值封装成比例
        exchangeScale = proportion / 100;
        Logger.log("ExchangeGoldActivity", "exchangeScale=====" + exchangeScale);

        String rateText = String.format("%.2f%%", exchangeScale * 100);
        int start = hierarchyText.length();
        hierarchyText.append(rateText);
        hierarchyText.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_73EEB2)),
                start, hierarchyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = hierarchyText.length();
        // The hint's last part quotes minAmount, so the shown minimum and the watcher's check use
        // the same value.
        hierarchyText.append(String.format(GuiHelper.getAppString(R.string.text_wealth_hierarchy_4), String.valueOf(minAmount)));
        span = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_888888));
        hierarchyText.setSpan(span, start, hierarchyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvWealthDesc.setText(hierarchyText);
    }


    /**
     * 显示兑换成功弹窗
     */
    public final void showExchangeSuccess(ExchangeGoldBean bean, String change, double exchangeRate) {
        ExchangeResultSuccessDialog successDialog = new ExchangeResultSuccessDialog(this);
        successDialog.setData(bean, change, exchangeRate);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .hasShadowBg(false).hasBlurBg(false).autoOpenSoftInput(false).moveUpToKeyboard(true)
                .asCustom(successDialog).show();
        // Clearing the input fires the text watcher, which calls resetView and disables the button
        // again.
        binding.etExchangeChiliNum.setText("");
    }

    /**
     * 重置显示金额
     */
    public final void resetView() {
        // Hides the preview views and disables the button. It also rebuilds the rate text, which
        // re-reads the level and exchangeScale.
        exchangeAmount = 0;
        binding.tvExchangeRuleDesc.setVisibility(View.INVISIBLE);
        binding.tvCanGetGoldNum.setVisibility(View.INVISIBLE);
        binding.tvCanGetWealthNum.setVisibility(View.INVISIBLE);
        this.binding.btExchange.setEnabled(false);
        // 还原提示文字
        refreshWealthHierarchy();
    }

    /**
     * 更新代币与金钻钱包
     */
    public final void refreshBalance() {
        // The coin balance cached here is the upper limit used by the watcher and by exchange-all.
        // The second view shows the sum of the diamond and cash balances.
        balance = BalanceManager.getInstance().getCoins();
        binding.tvPawBalance.setText(NumberUtils.formatGrouped(balance, 2));
        binding.tvGreenBalance.setText(NumberUtils.formatGrouped(BalanceManager.getInstance().getDiamondBalance() + BalanceManager.getInstance().getCashBalance(), 2));
    }

    /**
     * 金钻余额变化显示
     */
    public final void showExchangeDesc(int goodsNum, double amount) {
        binding.tvCanGetGoldNum.setVisibility(View.VISIBLE);
        binding.tvCanGetWealthNum.setVisibility(View.VISIBLE);
        binding.tvExchangeRuleDesc.setVisibility(View.VISIBLE);
        String diamondBalanceStr = NumberUtils.formatGrouped(amount, 2);
        binding.tvCanGetGoldNum.setText(diamondBalanceStr);
        // Both preview views show the same two-decimal amount.
        binding.tvCanGetWealthNum.setText(diamondBalanceStr);
        String desc = String.format(GuiHelper.getAppString(R.string.text_exchange_desc), goodsNum, diamondBalanceStr);
        binding.tvExchangeRuleDesc.setText(desc);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_exchange_all) {
            try {
                // The balance is truncated to a whole count, so 123.75 becomes 123. A result below
                // minAmount shows a toast instead of filling the field.
                int fullTimeDiamondNum = (int) balance;
                if (fullTimeDiamondNum < minAmount) {
                    Toaster.show(R.string.diamond_less_change_failed);
                    return;
                }
                // Setting the text fires the watcher, which computes the preview and enables the
                // button.
                binding.etExchangeChiliNum.setText(String.valueOf(fullTimeDiamondNum));
                binding.etExchangeChiliNum.setSelection(String.valueOf(fullTimeDiamondNum).length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.bt_exchange) {
            try {
                // The loading dialog opened here is closed by the showExchangeResult,
                // showGoldBalance or showGoodsNum callbacks. A parse failure is caught and only
                // shows the anomaly toast.
                int goodsNum = SafeTypeParser.INSTANCE.toInt(binding.etExchangeChiliNum.getText().toString().trim());
                LoadingDialog.get(this).show();
                exchangePresenter.loadExchangeInfo(goodsNum);
                KeyboardUtils.hideKeyboard(binding.etExchangeChiliNum);
            } catch (Exception e) {
                Toaster.show(GuiHelper.getAppString(R.string.text_exchange_anomaly));
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        goodsPresenter = new BalanceGoodsPresenter(this);
        exchangePresenter = new ExchangePresenter(this);
        LoadingDialog.get(this).show();
        goodsPresenter.onBalanceRefresh();
        binding.btExchange.setEnabled(false);
        refreshWealthHierarchy();
        /*
          监听输入框内容
         */
        binding.etExchangeChiliNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty or whitespace-only input resets the preview and disables the button.
                    if (editable == null || TextUtils.isEmpty(editable.toString().trim())) {
                        resetView();
                        return;
                    }
                    double amount = Double.parseDouble(editable.toString().trim());
                    // Any amount below minAmount, including zero and negatives, resets the view
                    // rather than being corrected.
                    if (amount <= 0 || amount < minAmount) {
                        resetView();
                        return;
                    }
                    // The watcher detaches itself before rewriting the field, because setText
                    // would otherwise fire it again. Every path that continues normally
                    // re-attaches it.
                    binding.etExchangeChiliNum.removeTextChangedListener(this);
                    // Amounts above the cached balance are clamped to its whole part. With a
                    // balance of 57.8 and an input of 100, the field becomes 57 and the preview is
                    // 57 × 0.4 = 22.80.
                    if (amount > balance) {
                        int total = (int) balance;
                        binding.etExchangeChiliNum.setText(String.valueOf(total));
                        binding.etExchangeChiliNum.setSelection(String.valueOf(total).length());
                        if (total < minAmount) {
                            binding.etExchangeChiliNum.addTextChangedListener(this);
                            resetView();
                            return;
                        }
                        // Locale.US keeps a dot as the decimal separator, so Double.parseDouble
                        // can read back the rounded two-decimal value.
                        double balance_data = Double.parseDouble(String.format(Locale.US, "%.2f", total * exchangeScale));
                        exchangeAmount = balance_data;
                        showExchangeDesc(total, exchangeAmount);
                    } else {
                        int whole = (int) amount;
                        binding.etExchangeChiliNum.setText(String.valueOf(whole));
                        binding.etExchangeChiliNum.setSelection(String.valueOf(whole).length());
                        double balance_data = Double.parseDouble(String.format(Locale.US, "%.2f", exchangeScale * whole));
                        exchangeAmount = balance_data;
                        // Only whole diamonds are exchanged, so 25.9 becomes 25 and gives
                        // 25 × 0.4 = 10.00.
                        showExchangeDesc(whole, exchangeAmount);
                    }
                    binding.etExchangeChiliNum.addTextChangedListener(this);
                } catch (Exception e) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_invalid_input));
                    resetView();
                    return;
                }
                // This line runs only after one of the preview branches completes; every reset
                // path returns before it.
                binding.btExchange.setEnabled(true);
            }
        });
        binding.etExchangeChiliNum.setHint(String.format(GuiHelper.getAppString(R.string.text_invoicing), minAmount));
        ViewClicks.clicks(binding.tvExchangeAll, this);
        ViewClicks.clicks(binding.btExchange, this);
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setRightIcon(R.mipmap.icon_question_mark, this::onHelpClicked);
    }

    @Override
    public void showBalanceCount(int count) {
        LoadingDialog.get(this).dismiss();
        refreshBalance();
    }

    @Override
    public void showExchangeResult(ExchangeGoldBean exchangeGoldBean) {
        // The balance is requested again after a successful exchange so the wallet views refresh.
        // The popup receives the entered amount as its change text.
        goodsPresenter.onBalanceRefresh();
        LoadingDialog.get(this).dismiss();
        this.showExchangeSuccess(exchangeGoldBean, binding.etExchangeChiliNum.getText().toString().trim(), balance);
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> list) {
        LoadingDialog.get(this).dismiss();
        BalanceManager.getInstance().setGoods(list);
        refreshBalance();
    }

    @Override
    public void showGoldBalance(int code) {
        LoadingDialog.get(this).dismiss();
        // Codes 300, 60003 and 60057 have dedicated messages; any other code uses the generic
        // request-failed toast.
        switch (code) {
            case 300:
                Toaster.show(GuiHelper.getAppString(R.string.text_parameter_error));
                break;
            case 60003:
                Toaster.show(GuiHelper.getAppString(R.string.text_Shortage_of_colored_diamonds));
                break;
            case 60057:
                Toaster.show(GuiHelper.getAppString(R.string.text_conversion_error));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
                break;
        }
    }

    @Override
    public void showGoodsNum(List<GoodsNumInfoBean> list) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.updateGoodsNumList(list);
        // The page finishes when this result dialog is dismissed. The dialog shows exchangeAmount
        // with no decimals, the entered count, the current coin text and the current time.
        ExchangeResultDialog resultDialog = new ExchangeResultDialog(this);
        resultDialog.setDismissListener(new ExchangeResultDialog.DismissListener() {
            @Override
            public void onDismissed() {
                finish();
            }
        });
        resultDialog.showExchangeResult(NumberUtils.formatGrouped(exchangeAmount, 0), binding.etExchangeChiliNum.getText().toString().trim(),
                BalanceManager.getInstance().getCoinsText(), System.currentTimeMillis());
        resultDialog.show();
    }
}
