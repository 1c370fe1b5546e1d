/*
 * Starts view animations on a single View: either an animation loaded from a resource, or a
 * rotation or scale about the view's centre. Each method first clears any running animation, so
 * the new one replaces it.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {
    public static void playAnimation(Context context, View view, @androidx.annotation.AnimRes int animID, int viewVisibility) {
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(context, animID);
        view.startAnimation(animation);
        // Visibility is applied right after the animation starts, not when it ends.
        view.setVisibility(viewVisibility);
    }

    public static void rotateView(View view, float fromDegrees, float toDegrees, long duration, boolean fillAfter) {
        view.clearAnimation();
        Animation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(fillAfter);
        view.startAnimation(rotateAnimation);
    }

    public static void scaleView(View view, float fromX, float toX, float fromY, float toY, long duration, boolean fillAfter) {
        view.clearAnimation();
        Animation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(fillAfter);
        view.startAnimation(scaleAnimation);
    }
}
