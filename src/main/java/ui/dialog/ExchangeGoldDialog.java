/*
 * Lets the user convert a diamond balance into gold at a rate tied to their wealth level, in a
 * dialog that slides up from the bottom. Binding the click listeners registers the dialog on the
 * EventBus, shows a loading dialog, asks the balance presenter for a refresh and renders the rate
 * line. The balance callbacks then store the coin balance in diamondBalance. A text watcher caps
 * the typed amount and cuts it to a whole number, computes exchangeValue from exchangeScale and
 * enables the exchange button. Pressing that button hands the amount to the exchange presenter,
 * whose callbacks show a success popup or an error toast; keyboard events resize a spacer view.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import activity.ActivityStack;
import app.download.BalanceManager;
import functions.ClickConsumer;
import app.binding.ExchangeGoldBinding;
import app.event.UserTargetEvent;
import app.level.LevelUtils;
import app.manager.ProportionByLevelManager;
import app.mvp.BalanceGoodsContract;
import app.mvp.ExchangeGoldContract;
import app.presenter2.BalanceGoodsPresenter;
import app.presenter2.ExchangePresenter;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import contexts.ContextAndCode;
import contexts.ContextHolder;

import dialog.BaseActionDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.brarito.guigui.userCenter.dialog.ExchangeResultSuccessDialog;
import com.hjq.toast.Toaster;

import com.lxj.xpopup.XPopup;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeGoldDialog extends BaseActionDialog<ExchangeGoldBinding> implements ClickConsumer<View>, ExchangeGoldContract.ExchangeGoldView, BalanceGoodsContract.View2 {
    public static final short DEFAULT_LIMIT = 10;

    public int wealthLevel;
    public String proportionText;
    /**
     * Smallest whole diamond amount the text watcher and "exchange all" accept; it is also printed
     * in the input hint and in the rate line.
     */
    public int minAmount = 10;
    /**
     * Gold amount for the current input, rounded to two decimals by the watcher; resetExchangeView
     * sets it back to 0.
     */
    public double exchangeValue;
    /**
     * Copied from BalanceManager coins by updateBalance; the watcher and "exchange all" use it as
     * the upper limit of the input.
     */
    public double diamondBalance;
    /**
     * Fraction of each diamond credited as gold; updateWealthHierarchy replaces this 0.4 default
     * with the level's percentage divided by 100.
     */
    public double exchangeScale = 0.4;

    /**
     * Drives the balance refresh; its results arrive in showBalanceGoods or showBalanceCount.
     */
    public BalanceGoodsContract.Presenter presenter = new BalanceGoodsPresenter(this);
    /**
     * Drives the exchange request; augmentedBindClickListeners replaces this instance with a new
     * one bound to the same view.
     */
    public ExchangePresenter helper = new ExchangePresenter(this);

    public ExchangeGoldDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    @Override
    public ExchangeGoldBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ExchangeGoldBinding.inflate(inflater, parent, false);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }


    @Override
    public void accept(View view) throws Exception {
        // The loading dialog shown here is dismissed by whichever exchange callback answers,
        // showExchangeResult or showGoldBalance.
        if (view.getId() == R.id.bt_exchange) {
            try {
                int amount = SafeTypeParser.INSTANCE.toInt(binding.etExchangeNum.getText().toString().trim());
                LoadingDialog.getInstance(getContext()).show();
                helper.loadExchangeInfo(amount);
            } catch (Exception e) {
                Toaster.show(GuiHelper.getAppString(R.string.text_exchange_anomaly));
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.tv_exchange_all) {
            try {
                // The balance is truncated, so 57.8 becomes 57; setting the text then fires the
                // watcher, which computes the gold value and enables the button.
                int balance = (int) diamondBalance;
                if (balance < minAmount) {
                    Toaster.show(R.string.diamond_less_change_failed);
                    return;
                }
                binding.etExchangeNum.setText(String.valueOf(balance));
                binding.etExchangeNum.setSelection(String.valueOf(balance).length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the rate line as grey level text, a green percentage and a grey minimum-amount text,
     * and sets exchangeScale as a side effect. getConversionProportion must return a numeric
     * percentage string, because Double.parseDouble throws on anything else and nothing here
     * catches it.
     */
    private void updateWealthHierarchy() {
        // (byte) 1 selects the wealth level
        wealthLevel = LevelUtils.getLevelByType(UserSession.getInstance().getUserLevels(), (byte) 1);
        proportionText = ProportionByLevelManager.INSTANCE.getConversionProportion(wealthLevel);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String levelText = GuiHelper.getAppString(R.string.text_wealth_hierarchy_2);
        // A wealth level of 0 or below keeps the generic text that has no level number.
        if (wealthLevel > 0)
            levelText = String.format(GuiHelper.getAppString(R.string.text_wealth_hierarchy_1), wealthLevel);

        ssb.append(levelText);
        ssb.append(GuiHelper.getAppString(R.string.text_wealth_hierarchy_3));
        // Colours everything appended so far grey; later spans start at the current length, so
        // each colour covers only its own segment.
        ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_888888)), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        double fProportion = Double.parseDouble(proportionText);
        Logger.log("ExchangeGoldActivity", "fProportion=====" + fProportion);
        // Example: a proportion of "40" gives an exchangeScale of 0.4, and the next line shows it
        // as "40.00%".
        exchangeScale = fProportion / 100;
        Logger.log("ExchangeGoldActivity", "exchangeScale=====" + exchangeScale);
        String proStr = String.format("%.2f%%", exchangeScale * 100);
        int start = ssb.length();
        ssb.append(proStr);
        ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_73EEB2)), start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int minAmountStart = ssb.length();
        ssb.append(String.format(GuiHelper.getAppString(R.string.text_wealth_hierarchy_4), String.valueOf(minAmount)));
        ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_888888)), minAmountStart, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvWealthHierarchy.setText(ssb);
    }

    public static void showDialog() {
        // Uses the top activity as the dialog context and does nothing when no activity is on the
        // stack.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) return;
        ExchangeGoldDialog dialog = new ExchangeGoldDialog(activity);
        dialog.show();
    }

    @Override
    public void bindClickListeners() {
        augmentedBindClickListeners();
    }

    @Override
    public void showExchangeResult(ExchangeGoldBean bean) {
        // The success popup below receives whatever diamondBalance updateBalance stored last.
        presenter.onBalanceRefresh();
        LoadingDialog.getInstance(getContext()).dismiss();
        showExchangeSuccess(bean, binding.etExchangeNum.getText().toString().trim(), diamondBalance);
    }

    private void showExchangeSuccess(ExchangeGoldBean bean, String useNum, double diamondNum) {
        ExchangeResultSuccessDialog mExchangeResultSuccessDialog = new ExchangeResultSuccessDialog(getContext());
        mExchangeResultSuccessDialog.setData(bean, useNum, diamondNum);

        // Full-width popup with no shadow background; autoDismiss(false) keeps it open until it is
        // dismissed explicitly.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .popupWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT)
                .hasStatusBar(false)
                .hasStatusBarShadow(false)
                .autoDismiss(false)
                .hasShadowBg(false)
                .asCustom(mExchangeResultSuccessDialog)
                .show();

        // Clearing the input fires the watcher's empty branch, which hides the result views and
        // disables the button again.
        binding.etExchangeNum.setText("");
    }

    @Override
    public void showGoldBalance(int errCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Three known error codes get their own toasts; any other code falls through to the
        // generic request-failed toast.
        switch (errCode) {
            case 300:
                Toaster.show(GuiHelper.getAppString(R.string.text_parameter_error));
                break;
            case 60057:
                Toaster.show(GuiHelper.getAppString(R.string.text_conversion_error));
                break;
            case 60003:
                Toaster.show(GuiHelper.getAppString(R.string.text_Shortage_of_colored_diamonds));
                break;
            default:
                GuiHelper.showRequestFailedToast(errCode);
                break;
        }
    }

    /**
     * Refreshes the goods counts, then opens a separate success dialog with the gold value rounded
     * to whole units, the typed amount, the current coin balance and the current time, and closes
     * this dialog.
     */
    @Override
    public void showGoodsNum(List<GoodsNumInfoBean> data) {
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.updateGoodsNumList(data);

        ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(getContext());
        dialog.setDismissCallback(new ExchangeSuccessDialog.DismissCallback() {
            @Override
            public void onDismiss() {
                ExchangeGoldDialog.this.dismiss();
            }
        });
        double balance = BalanceManager.getInstance().getCoins();
        dialog.showExchangeSuccess(
                NumberUtils.formatDecimal(exchangeValue, 0),
                binding.etExchangeNum.getText().toString().trim(),
                NumberUtils.formatDecimal(balance, 0),
                System.currentTimeMillis()
        );
        dialog.show();
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the registration in augmentedBindClickListeners, so the dialog stops
        // receiving keyboard events once it is closed.
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the same null UserTargetEvent that the dialog-wide click listener posts.
        EventBus.getDefault().post(new UserTargetEvent(null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextAndCode event) {
        // The event's code becomes the spacer height, which makes room for the keyboard below the
        // input.
        setLayoutHeight(event.code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextHolder event) {
        // Shrinks the spacer back to zero height.
        collapseLayout();
    }

    public final void collapseLayout() {
        ViewGroup.LayoutParams lp = binding.viewKeyboard.getLayoutParams();
        lp.height = 0;
        // The changed height only applies after the params are set again.
        binding.viewKeyboard.setLayoutParams(lp);
    }

    public final void setLayoutHeight(int height) {
        ViewGroup.LayoutParams lp = binding.viewKeyboard.getLayoutParams();
        lp.height = height;
        binding.viewKeyboard.setLayoutParams(lp);
    }

    /**
     * Order matters: the rate line must set exchangeScale before any input is computed, and the
     * exchange button starts disabled until the watcher accepts a value.
     */
    private void augmentedBindClickListeners() {
        EventBusUtil.registerSafely(this);

        setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new UserTargetEvent(null));
            }
        });

        LoadingDialog.getInstance(getContext()).show();
        presenter.onBalanceRefresh();
        updateWealthHierarchy();

        ViewClicks.clicks(binding.tvRecharge, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Opens the recharge dialog and closes this one.
                RechargeDialog2.open(getContext());
                dismiss();
            }
        });

        binding.btExchange.setEnabled(false);
        helper = new ExchangePresenter(ExchangeGoldDialog.this);

        binding.etExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or blank input clears the result and disables the button.
                    if (s == null || TextUtils.isEmpty(s.toString().trim())) {
                        resetExchangeView();
                        return;
                    }
                    // Non-numeric text throws here and lands in the catch, which shows the
                    // invalid-input toast.
                    double amount = Double.parseDouble(s.toString().trim());
                    if (amount <= 0 || amount < minAmount) {
                        resetExchangeView();
                        return;
                    } else {
                        // The watcher removes itself before rewriting the text so that setText
                        // does not call it again; it is re-added on every path below that returns
                        // normally.
                        binding.etExchangeNum.removeTextChangedListener(this);
                        // Example: with a balance of 57.8, typing 100 rewrites the field to "57",
                        // which gives 57 × 0.4 = 22.8 gold.
                        if (amount > diamondBalance) {
                            int maxAmount = (int) diamondBalance;
                            binding.etExchangeNum.setText(String.valueOf(maxAmount));
                            binding.etExchangeNum.setSelection(String.valueOf(maxAmount).length());
                            // If even the whole balance is under the minimum, the capped text
                            // stays but the result is cleared and the button disabled.
                            if (maxAmount < minAmount) {
                                binding.etExchangeNum.addTextChangedListener(this);
                                resetExchangeView();
                                return;
                            }
                            // Locale.US keeps "." as the decimal separator, so parseDouble can
                            // read back the rounded string.
                            exchangeValue = Double.parseDouble(String.format(Locale.US, "%.2f", maxAmount * exchangeScale));
                            showExchangeInfo(maxAmount, exchangeValue);
                        } else {
                            // Fractions are dropped: typing "25.9" becomes "25", which gives 25 ×
                            // 0.4 = 10.0 gold.
                            int wholeAmount = (int) amount;
                            binding.etExchangeNum.setText(String.valueOf(wholeAmount));
                            binding.etExchangeNum.setSelection(String.valueOf(wholeAmount).length());
                            exchangeValue = Double.parseDouble(String.format(Locale.US, "%.2f", wholeAmount * exchangeScale));
                            showExchangeInfo(wholeAmount, exchangeValue);
                        }
                        binding.etExchangeNum.addTextChangedListener(this);
                    }
                } catch (Exception e) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_invalid_input));
                    resetExchangeView();
                    return;
                }
                // Reached only when an amount at or above the minimum was accepted and shown.
                binding.btExchange.setEnabled(true);
            }
        });
        // The hint tells the user the minimum amount.
        binding.etExchangeNum.setHint(String.format(GuiHelper.getAppString(R.string.text_invoicing), minAmount));
        // Both the "exchange all" view and the exchange button are handled by this dialog's accept
        // method.
        ViewClicks.clicks(binding.tvExchangeAll, this);
        ViewClicks.clicks(binding.btExchange, this);
    }

    private void resetExchangeView() {
        exchangeValue = 0.0;
        // INVISIBLE rather than GONE keeps the layout from shifting as the result views appear and
        // disappear.
        binding.tvExchangeDesc.setVisibility(View.INVISIBLE);
        binding.tvGoldNum.setVisibility(View.INVISIBLE);
        binding.tvReceiveGoldNum.setVisibility(View.INVISIBLE);
        binding.btExchange.setEnabled(false);
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> data) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Caches the goods list in BalanceManager first, so updateBalance reads the new coin
        // count.
        BalanceManager.getInstance().setGoods(data);
        updateBalance();
    }

    @Override
    public void showBalanceCount(int errCode) {
        // On a failed refresh the display still shows whatever balance BalanceManager already
        // holds.
        LoadingDialog.getInstance(getContext()).dismiss();
        updateBalance();
    }

    private void updateBalance() {
        double balance = BalanceManager.getInstance().getCoins();
        diamondBalance = balance;
        // Shown with two decimals, while the input limits work on the truncated whole value.
        binding.tvDiamondBalance.setText(NumberUtils.formatDecimal(balance, 2));
    }

    private void showExchangeInfo(int diamondAmt, double goldAmt) {
        binding.tvGoldNum.setVisibility(View.VISIBLE);
        binding.tvReceiveGoldNum.setVisibility(View.VISIBLE);
        binding.tvExchangeDesc.setVisibility(View.VISIBLE);

        // The same two-decimal text fills both gold views and the description line, which also
        // shows the whole diamond amount.
        String goldText = NumberUtils.formatDecimal(goldAmt, 2);
        binding.tvGoldNum.setText(goldText);
        binding.tvReceiveGoldNum.setText(goldText);
        String infoText = String.format(GuiHelper.getAppString(R.string.text_exchange_desc), diamondAmt, goldText);
        binding.tvExchangeDesc.setText(infoText);
    }
}
