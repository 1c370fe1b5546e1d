// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView), which Maven Central doesn't serve: a
// view whose content is the subclass's getImplLayoutId() layout, shown in a Dialog. onCreate runs
// once, before the first show; onShow and onDismiss run around each showing, and onDestroy after
// a dismiss when the popup is destroyed on dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** The half-black the status bar takes when the popup dims it. */
    private static final int STATUS_BAR_SHADOW = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private View implView;

    private boolean created;

    private Dialog dialog;

    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout the popup shows; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The gravity of the popup in its window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** The width of the popup in its window. */
    protected int getPopupWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The height of the popup in its window. */
    protected int getPopupWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected void onCreate() {
        // A hook for subclasses; the base popup has nothing to add.
    }

    protected void onShow() {
        // A hook for subclasses; the base popup has nothing to add.
    }

    protected void onDismiss() {
        // A hook for subclasses; the base popup has nothing to add.
    }

    protected void onDestroy() {
        // A hook for subclasses; the base popup has nothing to add.
    }

    /** Places the window once it is sized; attached popups move next to their anchor. */
    protected void onPlace(Window window) {
        // A hook for subclasses; the base popup has nothing to add.
    }

    /** The activity the popup is shown over, or null when its context has none. */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    private void createOnce() {
        if (created) {
            return;
        }
        created = true;
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            addView(implView);
        }
        onCreate();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        createOnce();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog shown = new Dialog(activity);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(this);
        shown.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        shown.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
        Window window = shown.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(popupInfo.popupWidth != 0 ? popupInfo.popupWidth : getPopupWindowWidth(),
                    getPopupWindowHeight());
            window.setGravity(getPopupGravity());
            if (Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupInfo.hasStatusBarShadow) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(STATUS_BAR_SHADOW);
            }
            if (!popupInfo.isRequestFocus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            if (popupInfo.hasBlurBg) {
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }
            if (!popupInfo.hasStatusBar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            if (popupInfo.isDarkTheme) {
                window.setNavigationBarColor(Color.BLACK);
            }
            if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            } else if (Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            onPlace(window);
        }
        shown.setOnDismissListener(d -> onDialogDismissed(d));
        dialog = shown;
        shown.show();
        onShow();
        return this;
    }

    private void onDialogDismissed(android.content.DialogInterface which) {
        if (which != dialog) {
            return;
        }
        dialog = null;
        onDismiss();
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            created = false;
            removeAllViews();
            implView = null;
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Dismisses, then runs the task once the popup is gone. */
    public void dismissWith(Runnable task) {
        if (dialog == null) {
            if (task != null) {
                task.run();
            }
            return;
        }
        afterDismiss = task;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, Math.max(delay, 0));
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }
}
