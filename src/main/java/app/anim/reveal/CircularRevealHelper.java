/*
 * Plays a circular reveal on a target view when its activity opens, and a shrinking reveal before
 * the activity closes. The constructor reads a saved point from the "config" preferences and
 * shifts it 40 dp on each axis. It then hides the target and waits for the first layout pass,
 * which calls revealIn once the view has a size. revealOut runs the reverse animation and, when it
 * ends or cannot start, hides the target and finishes the activity with no transition.
 */
package app.anim.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import app.util.ScreenUtils;

/**
 * 圆形揭露动画
 */
public class CircularRevealHelper {

    public final View target;
    public Activity activity;

    public int revealDuration = 500; 
    public int revealX;
    public int revealY;

    public void revealIn() {
        // The final radius is 1.1 times the longer side: a 1080 by 1920 view gives 2112.
        float endRadius = (float) (Math.max(target.getWidth(), target.getHeight()) * 1.1);
        try {
            Animator animator = ViewAnimationUtils.createCircularReveal(target, revealX, revealY, 0, endRadius);
            animator.setDuration(revealDuration);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        // This runs even when building or starting the animation throws, so the target is shown
        // either way.
        target.setVisibility(View.VISIBLE);
    }

    public void revealOut() {
        //结束动画
        try {
            float endRadius = (float) (Math.max(target.getWidth(), target.getHeight()) * 1.1);
            Animator animator = ViewAnimationUtils.createCircularReveal(target, revealX, revealY, endRadius, 0);;
            animator.setDuration(revealDuration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    target.setVisibility(View.INVISIBLE);
                    activity.finish();
                    // Passing 0 and 0 turns off the window transition, so the close is only the
                    // shrinking circle.
                    activity.overridePendingTransition(0, 0);
                }
            });
            animator.start();
        }catch (Throwable throwable){
            // If the animator cannot be built or started, the activity is closed right away. The
            // inner catch keeps a failure here from hiding the first error's trace.
            try {
                target.setVisibility(View.INVISIBLE);
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }catch (Throwable closeError){
                closeError.printStackTrace();
            }
            throwable.printStackTrace();
        }
    }

    public CircularRevealHelper(View target, Activity activity) {
        this.target = target;
        this.activity = activity;
        // 以记录的语音房悬浮窗位置作为揭露圆心
        SharedPreferences settings = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        revealX = settings.getInt("audio_room_view_lastx", ScreenUtils.dp2pxSystem(296.0F));
        revealY = settings.getInt("audio_room_view_lasty", ScreenUtils.dp2pxSystem(348.0F));
        // With no saved point, x is 296 dp plus 40 dp, which is 336 dp converted by dp2pxSystem.
        revealX += ScreenUtils.dp2pxSystem(40.0F);
        revealY += ScreenUtils.dp2pxSystem(40.0F);
        target.setVisibility(View.INVISIBLE);
        ViewTreeObserver viewTreeObserver = target.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    revealIn();
                    // The listener removes itself, so the reveal runs only on the first layout,
                    // when getWidth and getHeight are no longer zero.
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }
}
