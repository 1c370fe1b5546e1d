/*
 * Provides a one-action popup for deleting a post. Tapping tvDelete calls
 * PostDeleteListener.onDelete when a listener is set and then dismisses. setRootView tints a
 * target view and stores it in view, and the dismiss override returns that view to transparent.
 * getView throws until setView or setRootView has run. initView measures the content once so that
 * showAboveAnchor can place the popup from popupHeight.
 */
package moments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.binding.PopupPostDeleteBinding;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostDeletePopup extends PopupWindow implements Consumer<View> {
    @Nullable
    public PostDeleteListener listener;
    @Nullable
    public PopupPostDeleteBinding binding;

    public int popupHeight;
    public int popupWidth;
    /**
     * The target view that setRootView highlights. It is null until set, which dismiss tolerates
     * but getView does not.
     */
    public View view;

    public interface PostDeleteListener {
        void onDelete();
    }

    public PostDeletePopup(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initView(context);
    }

    private final void initView(Context context) {
        this.binding = PopupPostDeleteBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(this.binding != null ? this.binding.getRoot() : null);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(GuiHelper.getAppColor(R.color.transparent)));
        setAnimationStyle(R.style.pop_shop_anim);
        if (this.binding != null) {
            View root = this.binding.getRoot();
            if (root != null) {
                // measure(0, 0) passes zero specs, the same value as MeasureSpec.UNSPECIFIED, so
                // the result is the content's natural size.
                root.measure(0, 0);
            }
        }
        if (this.binding != null) {
            View root = this.binding.getRoot();
            if (root != null) {
                this.popupHeight = root.getMeasuredHeight();
            }
        }
        if (this.binding != null) {
            View root = this.binding.getRoot();
            if (root != null) {
                this.popupWidth = root.getMeasuredWidth();
            }
        }
        // Only the delete text view is wired to accept; taps elsewhere in the popup do nothing.
        if (this.binding != null) {
            TextView tvDelete = this.binding.tvDelete;
            if (tvDelete != null) {
                ViewClicks.clicks(tvDelete, this);
            }
        }
    }

    public void accept(@NotNull View v) throws Exception {
        Intrinsics.checkNotNullParameter(v, "view");
        if (v.getId() == R.id.tvDelete) {
            if (this.listener != null) {
                PostDeleteListener postDeleteListener = this.listener;
                if (postDeleteListener != null) {
                    postDeleteListener.onDelete();
                }
            }
            // Dismisses on every delete tap, with or without a listener, which also resets the
            // highlighted view.
            dismiss();
        }
    }

    @NotNull
    public final View getView() {
        View rootView = this.view;
        if (rootView != null) {
            return rootView;
        }
        // Throws UninitializedPropertyAccessException when no view has been set.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }

    public final void setListener(@Nullable PostDeleteListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        // The base dismissal comes first, then the stored view's background goes back to
        // transparent. With no stored view, only the popup closes.
        super.dismiss();
        if (this.view != null) {
            this.view.setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent));
        }
    }

    public final void setView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    public final void setRootView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setView(view);
        // The tint stays until dismiss resets it.
        view.setBackgroundColor(GuiHelper.getAppColor(R.color.c_1affffff));
    }

    public final void showAboveAnchor(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the height measured once in initView.
        int offsetY = -this.popupHeight;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup's left edge sits at the anchor's centre, and y is the
        // anchor top minus popupHeight plus 20dp. Example: top 500, height 120, 20dp=60px gives
        // 440.
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] + (view.getWidth() / 2), location[1] + offsetY + ScreenUtils.dp2pxSystem(20.0f));
    }
}
