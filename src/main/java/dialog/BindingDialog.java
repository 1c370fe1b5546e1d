/*
 * Base for bottom-anchored, full-width dialogs with a transparent background. The constructor
 * inflates the subclass binding, sets it as content, calls onBindingReady and then sets up the
 * window. onBindingReady therefore runs before the window is configured and before the subclass
 * constructor body.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public abstract class BindingDialog<T extends ViewBinding> extends Dialog {
    public T binding;

    public BindingDialog(@NonNull Context context) {
        super(context, R.style.bottom_full_screen_dialog);
        binding = createBinding(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        onBindingReady();

        // 透明背景
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // 宽度铺满屏幕
        window.setLayout(-1, -2);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.getDecorView().setLayoutParams(lp);
        }
    }

    public void onBindingReady() {
    }

    public abstract T createBinding(LayoutInflater inflater);
}
