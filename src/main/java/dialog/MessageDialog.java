/*
 * A single-message dialog with one confirm button. The setters return the dialog for chaining. A
 * confirm click reaches accept through ViewClicks, and accept runs the optional listener and then
 * dismisses.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.MessageDialogBinding;

import app.util.ViewClicks;

import functions.ClickConsumer;

public class MessageDialog extends BaseDialog<MessageDialogBinding> implements ClickConsumer<View> {

    public OnConfirmListener listener;//确认监听

    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public MessageDialogBinding createBinding(LayoutInflater inflater, ViewGroup rootView) {
        return MessageDialogBinding.inflate(inflater, rootView, false);
    }
    public TextView getTextView(){
        return binding.tvMessage;
    }
    public MessageDialog setMessage(String message){
        binding.tvMessage.setText(message);
        return this;
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvConfirm, this);
    }

    public MessageDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog setButtonText(String buttonText){
        binding.tvConfirm.setText(buttonText);
        return this;
    }
    @Override
    public void accept(View view) throws Exception {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }
    public MessageDialog setMessageRes(int strResId) {
        binding.tvMessage.setText(strResId);
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
