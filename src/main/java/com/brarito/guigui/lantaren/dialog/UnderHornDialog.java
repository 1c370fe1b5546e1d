/*
 * Bottom sheet offering two choices, close or go to the mall; each is a click handler bound in
 * onCreate, and the mall choice opens MallActivity and then dismisses the sheet.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.MallActivity;
import com.lxj.xpopup.core.BottomPopupView;

import app.binding.DialogUnderHornBinding;
import app.util.ViewClicks;

public final class UnderHornDialog extends BottomPopupView {
    public DialogUnderHornBinding binding;

    public UnderHornDialog(Context context) {
        super(context);
    }

    public static final void onDismissClicked(UnderHornDialog underHornDialog, View view) {
        underHornDialog.dismiss();
    }

    public static final void onMallClicked(UnderHornDialog underHornDialog, View view) {
        // Opens the mall with argument 0 using the sheet's context, then closes the sheet so it is
        // not left behind the new screen.
        MallActivity.Companion.start(underHornDialog.getContext(), 0);
        underHornDialog.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_under_horn;
    }

    @Override
    public void onCreate() {
        TextView mallText;
        TextView dismissText;
        super.onCreate();
        DialogUnderHornBinding bind = DialogUnderHornBinding.bind(getPopupImplView());
        this.binding = bind;
        if (!(bind == null || (dismissText = bind.dismissText) == null)) {
            ViewClicks.clicks(dismissText, view -> onDismissClicked(this, view));
        }
        if (this.binding != null && (mallText = this.binding.mallText) != null) {
            ViewClicks.clicks(mallText, view -> onMallClicked(this, view));
        }
    }
}
