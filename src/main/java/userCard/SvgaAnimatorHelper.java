package userCard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Turns a card over: the back face rotates away around the Y axis, then the front face rotates in.
 * When the front is fully shown, the end callback runs first and then the callback.
 */
public class SvgaAnimatorHelper {

    /** Told when a turn has finished. */
    public interface Callback {
        void stop();
    }

    /** Told when a turn has finished, before {@link Callback}. */
    public interface EndCallback {
        void stop();
    }

    /** Duration of each half of the turn. */
    public static final long HALF_TURN_MILLIS = 250L;

    public final View backView;
    public final View frontView;
    public Callback callback;
    public EndCallback endCallback;
    private ObjectAnimator runningAnimator;

    /**
     * The back face shows until {@link #start()}; the front face stays hidden until the turn
     * reaches it.
     */
    public SvgaAnimatorHelper(View backView, View frontView) {
        this.backView = backView;
        this.frontView = frontView;
        backView.setVisibility(View.VISIBLE);
        frontView.setVisibility(View.INVISIBLE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEndCallback(EndCallback endCallback) {
        this.endCallback = endCallback;
    }

    /** Starts the turn from the back face; a turn already running is restarted. */
    public void start() {
        backView.animate().cancel();
        frontView.animate().cancel();
        if (runningAnimator != null) {
            runningAnimator.removeAllListeners();
            runningAnimator.cancel();
            runningAnimator = null;
        }
        backView.setRotationY(0f);
        backView.setVisibility(View.VISIBLE);
        frontView.setVisibility(View.INVISIBLE);
        ObjectAnimator hideBack = ObjectAnimator.ofFloat(backView, "rotationY", 0f, 90f);
        hideBack.setDuration(HALF_TURN_MILLIS);
        hideBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backView.setVisibility(View.INVISIBLE);
                backView.setRotationY(0f);
                showFront();
            }
        });
        runningAnimator = hideBack;
        hideBack.start();
    }

    private void showFront() {
        frontView.setVisibility(View.VISIBLE);
        ObjectAnimator showFront = ObjectAnimator.ofFloat(frontView, "rotationY", -90f, 0f);
        showFront.setDuration(HALF_TURN_MILLIS);
        showFront.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endCallback != null) {
                    endCallback.stop();
                }
                if (callback != null) {
                    callback.stop();
                }
            }
        });
        runningAnimator = showFront;
        showFront.start();
    }
}
