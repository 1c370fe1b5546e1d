/*
 * Flies a gift image from a given screen point to an anchor view inside a dialog and then pulses
 * the anchor. showGift records the bitmap, the start point and the anchor's on-screen position
 * before calling show(), and bindClickListeners reads those values to place the gift and animate
 * it toward the anchor while it shrinks to nothing. When that animation ends the anchor is scaled
 * up and back and the dialog is dismissed.
 */
package lantaren.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import dialog.BaseActionDialog;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.binding.GiftFlyBinding;

public class GiftFlyDialog extends BaseActionDialog<GiftFlyBinding> {

    public Bitmap giftBitmap;
    public View anchorView;

    public GiftFlyDialog(@NonNull Context context) {
        super(context, R.style.RoomMatchDialog);

    }

    @Override
    public GiftFlyBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return GiftFlyBinding.inflate(inflater,viewGroup,false);
    }

    public void showGift(int x, int y, Bitmap bitmap, View anchorView) {
        this.giftBitmap = bitmap;
        this.anchorView = anchorView;
        this.startPosition = ScreenPoint.of(new int[]{x, y});
        // The anchor's position is captured now, so if the anchor moves before the animation runs
        // the gift still flies to the old spot.
        this.endPosition = getScreenPosition(anchorView);
        show();
    }

    /**
     * getLocationOnScreen fills the two-element array with the view's left and top in screen
     * pixels.
     */
    public final ScreenPoint getScreenPosition(View view) {
        int[] params = new int[2];
        view.getLocationOnScreen(params);
        return ScreenPoint.of(params);
    }

    @Override
    public void bindClickListeners() {
        // Depends on showGift having set startPosition, endPosition and giftBitmap; the top and
        // left margins put the image's top-left corner on the start point.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.ivGift.getLayoutParams();
        marginLayoutParams.setMargins(startPosition.screenX, startPosition.screenY, 0, 0);
        binding.ivGift.setLayoutParams(marginLayoutParams);

        binding.ivGift.setImageBitmap(giftBitmap);
        List<Animator> animators = new ArrayList<Animator>();
        animators.add(ObjectAnimator.ofFloat(binding.ivGift, "scaleX", 1f, 0));
        animators.add(ObjectAnimator.ofFloat(binding.ivGift, "scaleY", 1f, 0));
        // Horizontal travel ends half a bitmap width to the right of the anchor's left edge and
        // vertical travel half a bitmap height above its top, using integer halves; for example, a
        // start of (100, 800), an anchor at (300, 200) and an 80×80 bitmap give translationX 240
        // and translationY −640.
        animators.add(ObjectAnimator.ofFloat(binding.ivGift, "translationX", 0f, endPosition.screenX - startPosition.screenX + giftBitmap.getWidth() / 2));
        animators.add(ObjectAnimator.ofFloat(binding.ivGift, "translationY", 0f, endPosition.screenY - startPosition.screenY - giftBitmap.getHeight() / 2));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                List<Animator> animators = new ArrayList<>();
                // The values 1, 1.3, 1 make the anchor swell and settle back over one second.
                animators.add(ObjectAnimator.ofFloat(anchorView, "scaleY", 1f, 1.3f, 1f));
                animators.add(ObjectAnimator.ofFloat(anchorView, "scaleX", 1f, 1.3f, 1f));

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.playTogether(animators);
                animatorSet.start();
                // The dialog closes right after the pulse starts, and the pulse animates
                // anchorView rather than ivGift.
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }

    public ScreenPoint startPosition, endPosition;

    public static class ScreenPoint {
        public int screenX, screenY;

        /**
         * Copies the first two elements, so the array needs at least two, and later changes to it
         * do not move the point.
         */
        public ScreenPoint(int[] params) {
            this.screenX = params[0];
            this.screenY = params[1];
        }

        public static ScreenPoint of(int[] params) {
            return new ScreenPoint(params);
        }
    }
}
