/*
 * Base class for dialogs that wrap a subclass's view binding in a full-screen common root, center
 * it, and animate the content view in and out. The constructor inflates the root, lets the
 * subclass inflate its binding through createBinding, centers that content, sizes the window to
 * the screen, and only then calls bindListeners. A tap on the root goes to the optional
 * clickListener and then to onOutsideClick, which dismisses when cancelOnOutside is set. Both
 * hooks run inside this constructor, so subclass field initializers and constructor bodies have
 * not run yet when they execute.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * 居中显示、带进出场动画的弹窗基类
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    public ViewGroup rootView;
    public T binding;
    public View.OnClickListener clickListener;

    public boolean cancelOnOutside = true;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    public BaseDialog(@NonNull Context context, int themeRes) {
        super(context, themeRes);
        // The cast below needs the root of this layout to be a RelativeLayout. Only then does the
        // binding's generated LayoutParams become RelativeLayout.LayoutParams.
        rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_common, null);
        rootView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            onOutsideClick(view);
        });
        // The binding is inflated against rootView with attachToRoot false, so it gets the root's
        // LayoutParams type without being added yet. addView attaches it next.
        binding = createBinding(getLayoutInflater(), rootView);
        rootView.addView(binding.getRoot());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        binding.getRoot().setLayoutParams(layoutParams);
        setContentView(rootView);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // Window animations are turned off, so the only visible transitions are the view
            // animations started in show and dismiss.
            dialogWindow.setWindowAnimations(R.style.dialog_animation_null);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // MATCH_PARENT on both axes makes the root cover the whole screen, so taps around the
            // centered content reach the root click handler.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.getDecorView().setLayoutParams(lp);
        }
        bindListeners();
    }

    public void onOutsideClick(View view) {
        if (cancelOnOutside) {
            dismiss();
        }
    }

    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_exit_default);
    }

    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_enter_default);
    }

    public View getContentView() {
        return binding.getRoot();
    }

    abstract public void bindListeners();

    abstract public T createBinding(LayoutInflater inflater, ViewGroup rootView);

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Real dismissal is deferred until the exit animation ends. An override of getExitAnimation
     * that returns null dismisses at once. Each call loads a fresh Animation, so the one that gets
     * started is the second instance.
     */
    @Override
    public void dismiss() {
        if (getExitAnimation() != null) {
            Animation animation = getExitAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    BaseDialog.super.dismiss();
                }
            });
            binding.getRoot().startAnimation(animation);
        } else {
            super.dismiss();
        }
    }

    /**
     * Ties outside-tap dismissal to back-key cancel, so turning one off turns off both.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancelOnOutside) {
        this.cancelOnOutside = cancelOnOutside;
        setCancelable(cancelOnOutside);
    }

    /**
     * Does nothing when there is no window. Any exception from showing is swallowed, so callers
     * get no signal that the dialog failed to appear.
     */
    @Override
    public void show() {
        try {
            if (getWindow() == null) {
                return;
            }
            super.show();
            if (getEnterAnimation() != null) {
                binding.getRoot().startAnimation(getEnterAnimation());
            }
        } catch (Exception ignore) {
        }
    }
}
