/*
 * Shows a full-width input popup at the bottom of the screen, opens the keyboard, and passes the
 * typed text to a SendListener when send is tapped. Dismissal is animated: dismiss fades the
 * content out over 200 ms, and only then does finishDismiss close the window and restore full
 * opacity. Back presses and sends both go through that animated dismiss.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.brarito.guigui.R;

import app.binding.PopComplexApplyBinding;

import app.util.KeyboardUtils;
import app.util.ViewClicks;

import base.BindingView;

import functions.ClickConsumer;

public class SendInputPopup extends PopupWindow implements ClickConsumer<View>, BindingView<PopComplexApplyBinding> {
    public PopComplexApplyBinding binding;
    public SendListener listener;
    public Context context;

    public SendInputPopup(Context context) {
        super(context);
        setAnimationStyle(R.style.PopupWindow_Animation);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        // The layout is inflated without a parent, so it becomes the popup's own content view.
        binding = createBinding(context, null);
        setContentView(binding.getRoot());

        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        ViewClicks.clicks(binding.send, this);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE makes the window resize when the keyboard opens, so the input stays
        // visible above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //处理返回建的代码
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void finishDismiss() {
        super.dismiss();
        // Cancelling the fade and setting alpha back to 1 means a popup shown again later starts
        // fully visible instead of staying transparent.
        binding.getRoot().animate().cancel();
        binding.getRoot().setAlpha(1.0f);
    }

    @Override
    public void accept(View view) throws Exception {
        // The popup starts dismissing first, but the text is still read from the same binding.
        // Empty text is replaced by the default string resource, and with no listener set the text
        // is dropped.
        if (view.getId() == R.id.iv_send) {
            dismiss();
            String content;
            if (TextUtils.isEmpty(binding.content.getText())) {
                content = context.getString(R.string.complex_default_content);
            } else {
                content = binding.content.getText().toString();
            }
            if (listener != null) {
                listener.onSend(content);
            }
        }
    }

    @Override
    public void dismiss() {
        // Fades from full opacity to 0 over 200 ms. The real close is posted with the same 200 ms
        // delay, so it runs as the fade ends.
        binding.getRoot().animate().alphaBy(1.0f).alpha(0.0f).setDuration(200).start();
        binding.getRoot().postDelayed(this::finishDismiss, 200);
    }

    @Override
    public PopComplexApplyBinding createBinding(Context context, ViewGroup parent) {
        return PopComplexApplyBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    public void showAtBottom(View anchor) {
        // The keyboard is requested 500 ms after showing, which lets the popup window attach
        // before the input takes focus.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        binding.content.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.content);
            }
        }, 500);
    }


    public interface SendListener {
        void onSend(String content);
    }
}
