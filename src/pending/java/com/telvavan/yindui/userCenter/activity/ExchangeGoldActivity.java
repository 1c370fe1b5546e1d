/*
 * Converts a typed amount into gold. A TextWatcher on the amount field recomputes goldAmount as
 * the input divided by conversionScale, mirrors it into two preview labels, and enables submit
 * only for amounts of at least minExchangeNum that stay within balance. initPage takes the scale
 * from the global config and requests goods counts behind a loading dialog; onGoodsNumLoaded
 * stores the counts in BalanceManager, and refreshBalance copies the balance into the field the
 * watcher reads. Submit sends multiples of EXCHANGE_STEP to ExchangePresenter with item id 101,
 * and onExchangeResult shows a result dialog whose closing finishes the activity.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import utils.NumberFormatUtils;
import utils.ResUtils;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.telvavan.yindui.databinding.ActivityExchangeGoldBinding;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import java.util.List;

import app.download.BalanceManager;
import manager.ConfigManager;

import contract.ExchangeContract;
import contract.GoodsNumContract;

import app.dialog.ExchangeResultDialog;

import io.reactivex.functions.Consumer;

import app.presenter2.ExchangePresenter;
import presenter.GoldExchangePresenter;

/**
 * 描述：金币兑换
 */
public class ExchangeGoldActivity extends BaseActivity<ActivityExchangeGoldBinding>
        implements Consumer<View>, ExchangeContract.ExchangeView ,GoodsNumContract.GoodsNumView{

    /**
     * Step that both "exchange all" and submit round down to; for example 137 becomes 130.
     */
    public static final short EXCHANGE_STEP = 10;
    public GoodsNumContract.GoodsNumPresenter goldPresenter;
    public ExchangePresenter exchangePresenter;
    /**
     * Copied from BalanceManager by refreshBalance and 0 until the first goods-count load
     * finishes, so before then the watcher pulls any positive input back to 0, which the zero
     * branch then clears.
     */
    public int balance;
    public int minExchangeNum = 10;
    /**
     * The default of 2 is replaced in initPage when a global config item exists; the watcher reads
     * it on every edit, so the config value governs all later input.
     */
    public int conversionScale = 2;
    /**
     * Last preview value from the watcher, reused by onExchangeResult; it is not recomputed from
     * the amount actually submitted.
     */
    public int goldAmount;

    @Override
    public void initToolbar(BaseToolBar mToolbar) {
        mToolbar.setMenu(getString(R.string.text_bill), view -> navigator.open(BillActivity.class));
    }

    @Override
    public ActivityExchangeGoldBinding createBinding() {
        return ActivityExchangeGoldBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        goldPresenter = new GoldExchangePresenter(this);
        // 初始化时禁用兑换按钮
        binding.btExchange.setEnabled(false);
        exchangePresenter = new ExchangePresenter(this);
        // 添加一个 TextWatcher 来检测用户输入
        binding.etExchangeChiliNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each setText below re-enters this callback, so a clamped value runs through the
                // same checks again. Example with balance 20 and scale 2: typing 25 gives
                // goldAmount 12 and enables the button, then the text is reset to 20, which
                // re-enters and yields goldAmount 10.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    double diamondExchangeNum = Double.valueOf(s.toString());
                    // Any entry that parses to zero, such as "00", empties the field instead of
                    // showing a zero amount.
                    if (diamondExchangeNum == 0) {
                        goldAmount = 0;
                        binding.etExchangeChiliNum.setText("");
                        binding.tvCanGetGoldNum.setText(String.valueOf(goldAmount));
                        binding.tvCanGetWealthNum.setText(String.valueOf(goldAmount));
                        binding.btExchange.setEnabled(false);
                        return;
                    }

                    goldAmount = (int) (diamondExchangeNum / conversionScale);
                    binding.tvCanGetGoldNum.setText(NumberFormatUtils.format(goldAmount, 0));
                    binding.tvCanGetWealthNum.setText(NumberFormatUtils.format(goldAmount, 0));

                    // Amounts under the minimum keep the button disabled; if they also exceed a
                    // balance that is itself below the minimum, the text is clamped without moving
                    // the cursor.
                    if (diamondExchangeNum < minExchangeNum) {
                        binding.btExchange.setEnabled(false);
                        if (diamondExchangeNum > balance) {
                            binding.etExchangeChiliNum.setText(String.valueOf(balance));
                        }

                    } else {
                        binding.btExchange.setEnabled(true);
                        Double num = Double.valueOf(s.toString());
                        // 输入超过余额时回退为余额
                        if (num > balance) {
                            binding.etExchangeChiliNum.setText(String.valueOf(balance));
                            binding.etExchangeChiliNum.setSelection(String.valueOf(balance).length());

                        } else if (num < 0) {
                            binding.etExchangeChiliNum.setText("");
                        }
                    }
                }else {
                    goldAmount = 0;
                    binding.tvCanGetGoldNum.setText(String.valueOf(goldAmount));
                    binding.tvCanGetWealthNum.setText(String.valueOf(goldAmount));
                    binding.btExchange.setEnabled(false);
                }
            }
        });

        // The hint formats EXCHANGE_STEP into the multiple-of text, so the user sees the same step
        // that submit enforces.
        binding.etExchangeChiliNum.setHint(String.format(ResUtils.getString(R.string.exchange_num_must_even_d), EXCHANGE_STEP));
        ViewClickBinder.bind(binding.tvExchangeAll, this);
        ViewClickBinder.bind(binding.btExchange, this);

        // Without a global config item the rule text is hidden and conversionScale keeps its
        // default of 2.
        GlobalItemBean globalItemBean = ConfigManager.instance().getGlobalItem();
        if (globalItemBean != null) {
            binding.tvExchangeRuleDesc.setVisibility(View.VISIBLE);
            conversionScale = globalItemBean.getConversionScale(101);
            binding.tvExchangeRuleDesc.setText(String.format(ResUtils.getString(R.string.exchange_diamond_rule_desc), conversionScale, minExchangeNum));
        } else {
            binding.tvExchangeRuleDesc.setVisibility(View.GONE);
        }
        // The dialog shown here is dismissed in onGoodsNumLoaded; until then both click paths work
        // against a balance of 0.
        LoadingDialog.get(this).show();
        goldPresenter.requestGoodsNum();
    }

    private void refreshBalance() {
        balance = BalanceManager.instance().getBalance();
        binding.tvPawBalance.setText(NumberFormatUtils.format(balance, 0));
    }


    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_exchange_all:
                // Because minimum and step are both 10, a balance that passes this check rounds
                // down to at least 10, so the filled-in amount is never one the watcher would
                // disable.
                if (balance < minExchangeNum) {
                    ToastUtil.show(R.string.diamond_less_change_failed);
                    return;
                }

                int mExchangeAllNum = balance;
                if (mExchangeAllNum % EXCHANGE_STEP != 0) {
                    mExchangeAllNum -= mExchangeAllNum % EXCHANGE_STEP;
                }
                binding.etExchangeChiliNum.setText(String.valueOf(mExchangeAllNum));
                // The selection call is wrapped so that a failure to move the cursor does not
                // abort the click.
                try {
                    binding.etExchangeChiliNum.setSelection(String.valueOf(mExchangeAllNum).length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.bt_exchange://提交
                // The button is enabled only while the watcher has accepted an amount of at least
                // minExchangeNum, so the field is non-empty when this runs.
                int mExchangeNum = Integer.parseInt(binding.etExchangeChiliNum.getText().toString());
                // A non-multiple is rounded down and written back but not submitted, so the user
                // must tap again. Example: 25 shows the toast and becomes 20.
                if (mExchangeNum % EXCHANGE_STEP != 0) {
                    ToastUtil.show(String.format(ResUtils.getString(R.string.exchange_num_must_even_d), EXCHANGE_STEP));
                    mExchangeNum -= mExchangeNum % EXCHANGE_STEP;
                    binding.etExchangeChiliNum.setText(String.valueOf(mExchangeNum));
                    try {
                        binding.etExchangeChiliNum.setSelection(String.valueOf(mExchangeNum).length());
                    } catch (Exception ignored) {
                    }
                    return;
                }
                LoadingDialog.get(this).show();
                // 101 matches the key used for conversionScale in initPage; each view callback
                // below dismisses the dialog shown just before.
                exchangePresenter.exchange(mExchangeNum, 101);
                break;
        }
    }


    @Override
    public void onExchangeSuccess(int dCoin) {
        LoadingDialog.get(this).dismiss();
        refreshBalance();
    }

    @Override
    public void onGoodsNumLoaded(List<GoodsNumInfoBean> goodsNums) {
        LoadingDialog.get(this).dismiss();
        // Counts are saved before refreshBalance so that it reads the new balance.
        BalanceManager.instance().saveGoodsNums(goodsNums);
        refreshBalance();
    }


    @Override
    public void onExchangeResult(List<GoodsNumInfoBean> goodsNums) {
        LoadingDialog.get(this).dismiss();
        // New counts go to both ResUtils and BalanceManager before the dialog reads coins from
        // BalanceManager.
        ResUtils.cacheGoodsNums(goodsNums);
        BalanceManager.instance().saveGoodsNums(goodsNums);
        ExchangeResultDialog dialog = new ExchangeResultDialog(this);
        dialog.setOnCloseListener(new ExchangeResultDialog.OnCloseListener() {
            @Override
            public void onClose() {
                finish();
            }
        });
        // The second value is rebuilt from the truncated preview: input 25 at scale 2 gives 12 and
        // 24, not 25.
        dialog.setData(NumberFormatUtils.format(goldAmount,0), NumberFormatUtils.format(goldAmount * conversionScale,0), BalanceManager.instance().getCoins(), System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onExchangeError(int code) {
        LoadingDialog.get(this).dismiss();
        if (code == 60003) {//钻石不足
            ToastUtil.show("钻石不足，请检查");
        } else {
            ResUtils.showError(code);
        }
    }
}
