package floating;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small window floating over one activity's content. Its layout is inflated once; show adds it to the activity's
 * content at its position (x, y in pixels from the top left), a tap on it goes to onRootClick, and dismiss takes it
 * off again and tells the dismiss listener. The tag marks the window's view.
 */
public abstract class FloatingWindow {

    /** Told when a shown window is taken off. */
    public interface OnDismissListener {
        void onDismiss();
    }

    protected final Activity activity;
    protected final View rootView;
    private final int x;
    private final int y;
    private OnDismissListener onDismissListener;

    public FloatingWindow(Activity activity, int layoutRes, String tag, int x, int y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
        rootView = LayoutInflater.from(activity).inflate(layoutRes, null);
        rootView.setTag(tag);
        rootView.setOnClickListener(v -> onRootClick());
    }

    /** A tap on the window. */
    public abstract void onRootClick();

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    private boolean isShowing() {
        return rootView.getParent() != null;
    }

    /** Adds the window to the activity (once) and makes it visible. */
    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (!isShowing()) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = x;
            params.topMargin = y;
            content.addView(rootView, params);
        }
        rootView.setVisibility(View.VISIBLE);
    }

    /** Takes a shown window off; the listener hears of it only when the window was showing. */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
