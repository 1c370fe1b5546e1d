package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

/**
 * A PopupWindow showing the root of a view binding. showAt places it relative to the anchor's
 * top-left corner and starts the enter animation; hidePopup plays the exit animation, when there
 * is one, and dismisses when it ends.
 */
public class BindingPopup<B extends ViewBinding> extends PopupWindow {
    private Animation enterAnimation;
    private Animation exitAnimation;

    public BindingPopup(Context context, B binding) {
        super(context);
        setContentView(binding.getRoot());
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAnimations(Animation enterAnimation, Animation exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }

    public int getContentWidth() {
        measureContent();
        return getContentView().getMeasuredWidth();
    }

    public int getContentHeight() {
        measureContent();
        return getContentView().getMeasuredHeight();
    }

    private void measureContent() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        getContentView().measure(unspecified, unspecified);
    }

    /** Shows the popup with its top-left corner at the anchor's top-left corner moved by x and y. */
    public void showAt(View anchor, int x, int y) {
        if (isShowing()) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
        if (enterAnimation != null) {
            getContentView().startAnimation(enterAnimation);
        }
    }

    public void hidePopup() {
        if (!isShowing()) {
            return;
        }
        if (exitAnimation == null) {
            dismiss();
            return;
        }
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        getContentView().startAnimation(exitAnimation);
    }
}
