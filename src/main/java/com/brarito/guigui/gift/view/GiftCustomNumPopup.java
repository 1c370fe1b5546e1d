/*
 * Collects a custom gift count in a bottom popup with a text field and reports it through
 * OnCountSelectedListener. showAtAnchor registers for EventBus, switches the host activity window
 * to pan mode and opens the keyboard. A tap on the send icon, or the IME done or enter key, runs
 * submitNumber, which clamps the value, reports it and calls dismiss. onEvent, fired for a
 * ContextHolder of the same activity, fades the content out, closes the popup, restores the saved
 * soft input mode and drops the subscription.
 */
package com.brarito.guigui.gift.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.binding.GiftNumInputBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.KeyboardUtils;
import app.util.ViewClicks;
import app.util.SafeTypeParser;
import app.util.EventBusUtil;

import contexts.ContextHolder;

import io.reactivex.functions.Consumer;

import base.BindingView;

public class GiftCustomNumPopup extends PopupWindow implements Consumer<View>, BindingView<GiftNumInputBinding> {

    public Context context;
    public GiftNumInputBinding binding;
    public int softInputMode;
    public OnCountSelectedListener listener;

    public GiftCustomNumPopup(Context context) {
        super(context);
        setAnimationStyle(R.style.PopupWindow_Animation);
        setupPopup(context);
    }

    private Window getActivityWindow() {
        // The constructor context must be an Activity; any other Context fails this cast.
        return ((Activity) context).getWindow();
    }

    private void setupPopup(Context context) {
        this.context = context;
        // Captured once at construction, before showAtAnchor switches the window to pan, so
        // onEvent can restore the activity's own mode.
        softInputMode = getActivityWindow().getAttributes().softInputMode;
        binding = createBinding(context, null);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        ViewClicks.clicks(binding.sendIcon, this);
        // This later call overrides the WRAP_CONTENT width set above, so the popup spans the full
        // width.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        binding.contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for plain IME actions, hence the check before reading its key
                // code.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    submitNumber();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void accept(View v) throws Exception {
        // Only the view with the send icon's id submits; any other view passed here is ignored.
        if (v.getId() != R.id.iv_send) {
            return;
        }
        submitNumber();
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideKeyboard(binding.contentEdit);
        // Outside emulators the popup is closed from onEvent
        if (!EmulatorDetectUtil.isEmulator(App.appContext)) {
            return;
        }
        super.dismiss();
    }

    public final void submitNumber() {
        // Starts at 1 so that a parse which throws still yields a count.
        int num = 1;
        try {
            num = SafeTypeParser.INSTANCE.toInt(binding.contentEdit.getText().toString());
        } catch (Exception ignored) {

        }
        // Clamps to the range 1..1314: input 0 or -5 becomes 1, 2000 becomes 1314, and 88 stays
        // 88.
        num = num > 0 ? num : 1;

        if (num > 1314) {
            num = 1314;
        }

        if (listener != null) {
            listener.onCountSelected(num);
        }
        // Cleared so the next showing starts empty.
        binding.contentEdit.setText("");
        dismiss();
    }

    @Override
    public GiftNumInputBinding createBinding(Context context, ViewGroup viewGroup) {
        return GiftNumInputBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    public void setListener(OnCountSelectedListener listener) {
        this.listener = listener;
    }

    public void showAtAnchor(View anchor) {
        EventBusUtil.registerSafely(this);
        // Reset because the fade in onEvent leaves the root at alpha 0.
        binding.getRoot().setAlpha(1f);
        // Pan is applied only when the saved mode differs, the same condition onEvent uses to
        // decide whether to restore it.
        if (softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
            getActivityWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        binding.contentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.contentEdit);
            }
        }, 300);
    }

    public interface OnCountSelectedListener {
        void onCountSelected(int count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextHolder holder) {
        // Only events carrying this popup's own context close it, so popups of other activities
        // ignore the post.
        if (this.context.equals(holder.context)) {
            // alpha(0f) overrides the alphaBy target and fades from the current alpha to 0 over
            // 200 ms; the delayed close matches that duration.
            binding.getRoot().animate().alphaBy(1f).alpha(0f).setDuration(200).start();
            binding.getRoot().postDelayed(() -> dismissAfterAnimation(), 200);
            // Written through the attributes, as setSoftInputMode leaves the mode unchanged when
            // given 0 (unspecified).
            if (softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
                WindowManager.LayoutParams attributes = getActivityWindow().getAttributes();
                attributes.softInputMode = softInputMode;
                getActivityWindow().setAttributes(attributes);
            }
            // Pairs with registerSafely in showAtAnchor, so each show subscribes once again.
            EventBusUtil.unregisterSafely(this);
        }
    }

    private void dismissAfterAnimation() {
        // Calls PopupWindow.dismiss directly, skipping the overridden dismiss and its emulator
        // check.
        super.dismiss();
    }
}
