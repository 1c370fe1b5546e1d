/*
 * Input dialog that submits a name through NamePresenter and shows the outcome. bindListeners
 * creates the presenter and wires up the text field, the clear icon and the submit button. Submit
 * shows a global loading dialog and passes the text to the presenter, which answers through
 * showNameSaved or showNameStatus. Both of those close the loading dialog. show raises the
 * keyboard shortly after the dialog appears.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;

import app.mvp.NameContract;

import app.binding.VerifyCodeDialogBinding;

import app.presenter2.NamePresenter;

import app.util.KeyboardUtils;
import app.util.ViewClicks;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class VerifyCodeDialog extends BaseDialog<VerifyCodeDialogBinding> implements NameContract.View2 {

    public NameContract.Presenter presenter;

    public VerifyCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public VerifyCodeDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VerifyCodeDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindListeners() {
        // The presenter is created here, so the submit click and the callbacks below rely on
        // bindListeners having run.
        presenter = new NamePresenter(this);
        // The initial check trims the text, so whitespace alone starts with submit disabled; the
        // watcher below checks the untrimmed text.
        if (binding.etInput.getText().toString().trim().isEmpty()) {
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setEnabled(true);
        }
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.ivClear.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                // Any edit hides the previous error message.
                binding.tvError.setVisibility(View.GONE);
                if (s.toString().isEmpty()) {
                    binding.btnSubmit.setEnabled(false);
                } else {
                    binding.btnSubmit.setEnabled(true);
                }
            }
        });
        ViewClicks.clicks(binding.ivClear, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Setting empty text triggers the watcher, which hides the clear icon and disables
                // submit.
                binding.etInput.setText("");
                KeyboardUtils.showKeyboard(binding.etInput);
            }
        });
        ViewClicks.clicks(binding.btnSubmit, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                LoadingDialog.show(getContext());
                // The text is passed to the presenter as typed, without trimming.
                presenter.onNameInput(binding.etInput.getText().toString());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request is posted 100 ms later, so it runs after the dialog window has been
        // shown rather than during super.show.
        binding.etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.etInput);
            }
        }, 100);
    }

    @Override
    public void showNameSaved() {
        LoadingDialog.dismiss(getContext());
        // On success a DismissDialog opens before this dialog closes.
        new DismissDialog(getContext()).show();
        dismiss();
    }

    @Override
    public void showNameStatus(int status) {
        LoadingDialog.dismiss(getContext());
        binding.tvError.setVisibility(View.VISIBLE);
        // Three status codes have their own string resources. Every other status shows
        // error_code_60053.
        switch (status) {
            case 60054:
                binding.tvError.setText(R.string.error_code_60054);
                break;
            case 60055:
                binding.tvError.setText(R.string.error_code_60055);
                break;
            case 60056:
                binding.tvError.setText(R.string.error_code_60056);
                break;
            default:
                binding.tvError.setText(R.string.error_code_60053);
                break;
        }
    }

}
