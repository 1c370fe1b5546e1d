/*
 * Bottom sheet that reports a completed gold exchange. setData stores the exchange bean, the spent
 * amount as text and the prior balance. onCreate then binds the layout and fills five text views:
 * the conversion number (in both tvGold and tvAmount), the spent text, the balance after
 * subtracting the spend, and the current time. setData must run before the popup is shown;
 * otherwise the fields are still null and the views read "null".
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.widget.TextView;

import app.binding.DialogExchangeResultSuccessBinding;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.lxj.xpopup.core.BottomPopupView;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * ---------------------------------------------------
 * 兑换结果弹窗
 */
public final class ExchangeResultSuccessDialog extends BottomPopupView {

    /**
     * Filled by setData and read only once, in onCreate.
     */
    @Nullable
    public ExchangeGoldBean goldBean;

    @Nullable
    public String expendStr;

    @Nullable
    public Double balance;

    /**
     * Assigned in onCreate; every later read re-checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public DialogExchangeResultSuccessBinding binding;

    public ExchangeResultSuccessDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogExchangeResultSuccessBinding.bind(getPopupImplView());

        DialogExchangeResultSuccessBinding dialogExchangeResultSuccessBinding = null;
        // bind returns the binding for the popup view; the null branch only applies if it did not.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TextView textView = binding.tvGold;
        ExchangeGoldBean exchangeGoldBean = this.goldBean;
        // String.valueOf of the boxed conversion number gives text such as "12.5", or "null" when
        // no bean was set.
        textView.setText(String.valueOf(exchangeGoldBean != null ? Double.valueOf(exchangeGoldBean.getConversionNum()) : null));
        DialogExchangeResultSuccessBinding dialogExchangeResultSuccessBinding2 = this.binding;
        if (dialogExchangeResultSuccessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogExchangeResultSuccessBinding2 = null;
        }
        TextView amountView = dialogExchangeResultSuccessBinding2.tvAmount;
        ExchangeGoldBean exchangeGoldBean2 = this.goldBean;
        amountView.setText(String.valueOf(exchangeGoldBean2 != null ? Double.valueOf(exchangeGoldBean2.getConversionNum()) : null));
        DialogExchangeResultSuccessBinding dialogExchangeResultSuccessBinding3 = this.binding;
        if (dialogExchangeResultSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogExchangeResultSuccessBinding3 = null;
        }
        dialogExchangeResultSuccessBinding3.tvExpend.setText(this.expendStr);
        String expend = this.expendStr;

        // 剩余数量：余额减去本次消耗
        Double parseDouble = expend != null ? Double.valueOf(Double.parseDouble(expend)) : null;
        Double before;
        // expendStr must parse as a double, or parseDouble throws NumberFormatException and
        // onCreate stops before the remaining views are filled.
        if (parseDouble != null) {
            double doubleValue = parseDouble.doubleValue();
            Double before2 = this.balance;
            // Example: balance 100.0 and expendStr "30" give 70.0, shown as "70.0". A missing
            // balance or expend leaves null, shown as "null".
            before = before2 != null ? Double.valueOf(before2.doubleValue() - doubleValue) : null;
        } else {
            before = null;
        }
        DialogExchangeResultSuccessBinding dialogExchangeResultSuccessBinding4 = this.binding;
        if (dialogExchangeResultSuccessBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogExchangeResultSuccessBinding4 = null;
        }
        dialogExchangeResultSuccessBinding4.tvRemain.setText(String.valueOf(before));
        DialogExchangeResultSuccessBinding dialogExchangeResultSuccessBinding5 = this.binding;
        if (dialogExchangeResultSuccessBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogExchangeResultSuccessBinding = dialogExchangeResultSuccessBinding5;
        }
        // The timestamp is the moment the popup is created, not taken from the bean, and is
        // formatted with the app's date-time pattern.
        dialogExchangeResultSuccessBinding.tvTime.setText(TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.getDateTimePattern()));
    }

    /**
     * Arguments are null-checked; balance is boxed so onCreate can handle it like the other
     * nullable fields.
     */
    public final void setData(@NotNull ExchangeGoldBean exchangeGoldBean, @NotNull String expendStr, double balance) {
        Intrinsics.checkNotNullParameter(exchangeGoldBean, "exchangeGoldBean");
        Intrinsics.checkNotNullParameter(expendStr, "expendStr");
        this.goldBean = exchangeGoldBean;
        this.expendStr = expendStr;
        this.balance = Double.valueOf(balance);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exchange_result_success;
    }


}
