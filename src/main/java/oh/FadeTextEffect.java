package oh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.brarito.guigui.userCenter.view.font.base.HTextView;

import nh.TextAnimationListener;

/**
 * Shows a text view's text character by character: each character fades in a little after the
 * one before it. The view's own text drawing is replaced by {@link #draw(Canvas)}.
 */
public class FadeTextEffect {

    /** Whole animation length in milliseconds. */
    public static final long DURATION = 2000L;
    /** Share of the animation each character needs to appear. */
    public static final float CHAR_SPAN = 0.3f;

    protected HTextView view;
    protected CharSequence text = "";
    protected float progress = 1f;
    private ValueAnimator animator;
    private TextAnimationListener animationListener;

    public void init(HTextView view, AttributeSet attrs, int defStyle) {
        this.view = view;
        this.text = view.getText();
    }

    public void setAnimationListener(TextAnimationListener listener) {
        this.animationListener = listener;
    }

    /** Shows the text and starts its animation from the beginning. */
    public void animateText(CharSequence newText) {
        text = newText == null ? "" : newText;
        view.setText(text);
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationListener != null) {
                    animationListener.onAnimationEnd(view);
                }
            }
        });
        animator.start();
    }

    /** Jumps the animation to the given point, 0 (nothing shown) to 1 (all shown). */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        Layout layout = view.getLayout();
        if (layout == null || text.length() == 0) {
            return;
        }
        Paint paint = view.getPaint();
        paint.setColor(view.getCurrentTextColor());
        int baseAlpha = paint.getAlpha();
        int length = text.length();
        float left = view.getCompoundPaddingLeft();
        float top = view.getExtendedPaddingTop();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                continue;
            }
            float start = length == 1 ? 0f : (1f - CHAR_SPAN) * i / (length - 1);
            float charProgress = Math.max(0f, Math.min(1f, (progress - start) / CHAR_SPAN));
            if (charProgress <= 0f) {
                continue;
            }
            int line = layout.getLineForOffset(i);
            float x = left + layout.getPrimaryHorizontal(i);
            float y = top + layout.getLineBaseline(line);
            paint.setAlpha((int) (baseAlpha * charProgress));
            drawChar(canvas, c, x, y, charProgress, paint);
        }
        paint.setAlpha(baseAlpha);
    }

    /** Draws one character at its place; charProgress runs from 0 to 1 while it appears. */
    protected void drawChar(Canvas canvas, char c, float x, float y, float charProgress, Paint paint) {
        canvas.drawText(String.valueOf(c), x, y, paint);
    }
}
