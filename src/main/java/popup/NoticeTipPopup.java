/*
 * Closing can be delayed by an exit animation. showAt resets the closing flag and shows the bubble
 * below the anchor. dismiss then starts the exit animation on the text, and the window is only
 * really dismissed through PopupWindow once that animation ends. With no exit animation, dismiss
 * closes at once.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small tip bubble (white text on a dark rounded background) shown next to a view; a touch outside
 * closes it. Optional enter and exit animations play on the text when it opens and closes.
 */
public class NoticeTipPopup extends PopupWindow {
    private final TextView textView;
    private Animation enterAnimation;
    private Animation exitAnimation;
    /**
     * Set while the exit animation runs, so a second dismiss during it closes immediately instead
     * of restarting the animation.
     */
    private boolean closing;

    public NoticeTipPopup(Context context) {
        super(context);
        textView = new TextView(context);
        int padding = dp(context, 10);
        textView.setPadding(padding, dp(context, 6), padding, dp(context, 6));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 6));
        textView.setBackground(background);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(false);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public void setAnimations(Animation enter, Animation exit) {
        enterAnimation = enter;
        exitAnimation = exit;
    }

    /** Shows the tip below the anchor, moved by the given offsets. */
    public void showAt(View anchor, int xOffset, int yOffset) {
        if (isShowing()) {
            return;
        }
        // closing stays true after an animated close has finished, so without this reset the next
        // dismiss would skip the exit animation.
        closing = false;
        showAsDropDown(anchor, xOffset, yOffset);
        if (enterAnimation != null) {
            textView.startAnimation(enterAnimation);
        }
    }

    @Override
    public void dismiss() {
        // Closes at once when there is no exit animation, a close is already running, or the popup
        // is not showing.
        if (exitAnimation == null || closing || !isShowing()) {
            super.dismiss();
            return;
        }
        closing = true;
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Goes straight to PopupWindow's dismiss, because this class's dismiss is what
                // started the animation.
                NoticeTipPopup.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(exitAnimation);
    }

    /**
     * Converts dp to pixels using the display density, rounded to the nearest pixel; for example,
     * 10 dp at density 2.0 gives 20 px.
     */
    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
