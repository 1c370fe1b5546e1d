/*
 * Dialog that shows a cp number from a CpNumDialogBinding layout. setCpNum writes the number as
 * text, and tapping tvConfirm dismisses the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import app.binding.CpNumDialogBinding;

/**
 * Shows the cp value between the user and a chat partner; the confirm button closes it.
 */
public class ChatDialog extends Dialog {
    private final CpNumDialogBinding binding;

    public ChatDialog(Context context) {
        super(context);
        binding = CpNumDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own views show around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.tvConfirm.setOnClickListener(view -> dismiss());
    }

    public void setCpNum(int cpNum) {
        binding.tvCpNum.setText(String.valueOf(cpNum));
    }
}
