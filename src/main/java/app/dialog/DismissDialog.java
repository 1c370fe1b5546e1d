/*
 * Simple dialog built on the exchange-success layout whose only action is a submit button that
 * closes it.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import app.binding.ExchangeSuccessDialogBinding;

import app.util.ViewClicks;

import androidx.annotation.NonNull;

import functions.ClickConsumer;

public class DismissDialog extends BaseDialog<ExchangeSuccessDialogBinding> {


    public DismissDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        // The click only dismisses the dialog and reports nothing back to the caller.
        ViewClicks.clicks(binding.tvSubmit, new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public ExchangeSuccessDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ExchangeSuccessDialogBinding.inflate(inflater, container, false);
    }
}
