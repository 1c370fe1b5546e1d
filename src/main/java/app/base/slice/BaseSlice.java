/*
 * Base for a screen piece hosted by a SliceActivity, holding a view binding built in createView.
 * The host is expected to call setActivity before createView, since createView hands getActivity
 * to the new ActivityNavigator. It then calls onViewCreated, which leads to the subclass's
 * onContentReady. show and hide toggle the root view's visibility with optional animations, and
 * pendingHide links them so a later show cancels a running hide. Back handling and EventBus
 * registration are opt-in through interceptsBack and registerEventBus.
 */
package app.base.slice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.base.activity.SliceActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.EventBusUtil;

import navigation.ActivityNavigator;

import androidx.viewbinding.ViewBinding;

public abstract class BaseSlice<T extends SliceActivity, T2 extends ViewBinding> {
    public T activity;

    public T2 binding;
    public ActivityNavigator presenter;
    /**
     * Holds the hide animation now playing, or null. onAnimationEnd compares it by identity, so
     * only the latest uncancelled hide sets GONE.
     */
    private Animation pendingHide;

    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = createBinding(inflater, parent);
        presenter = new ActivityNavigator(getActivity());
        return binding.getRoot();
    }

    public abstract T2 createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public boolean isTransparent() {
        return false;
    }

    public void setActivity(T activity) {
        this.activity = activity;
    }

    public T getActivity() {
        return activity;
    }

    public void onDestroy() {
        EventBusUtil.unregisterSafely(this);
    }

    public void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    public void onStart() {

    }

    public boolean isVisible() {
        // Returns false until createView has built the binding.
        return binding != null && binding.getRoot().getVisibility() == View.VISIBLE;
    }

    /**
     * @return true if the slice consumes the back press
     */
    public boolean handleBackPress() {
        // Both checks must pass: a slice that intercepts back but is hidden lets the press go on
        // to the host.
        if (interceptsBack() && isVisible()) {
            dismiss();
            return true;
        }
        return false;
    }

    public boolean interceptsBack() {
        return false;
    }

    public void show() {
        showView(true);
    }

    public void showView(boolean showAnim) {
        // A hide animation that is still running is cancelled so that the view stays shown.
        if (binding != null && pendingHide != null) {
            pendingHide = null;
            binding.getRoot().clearAnimation();
        }
        // Only a change from INVISIBLE or GONE starts the show animation; a root that is already
        // visible is left alone.
        if (binding != null && binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
            if (getShowAnimation() != null && showAnim) {
                binding.getRoot().startAnimation(getShowAnimation());
            }
        }
    }

    public void dismiss() {
        hide(true);
    }

    public Animation getShowAnimation() {
        return null;
    }

    public Animation getHideAnimation() {
        return null;
    }

    public void hide(boolean hideAnim) {
        // Nothing happens if the root is already GONE, so repeated dismiss calls don't restart the
        // hide animation.
        if (binding != null && binding.getRoot().getVisibility() != View.GONE) {
            if (getHideAnimation() != null && hideAnim) {
                Animation animation = getHideAnimation();
                // The animation is recorded before it starts, so showView can cancel this run and
                // onAnimationEnd can tell it is still current.
                pendingHide = animation;
                binding.getRoot().startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // GONE is set only when the animation ends, so the view stays on screen
                        // while the animation plays. A later show cancels it.
                        if (pendingHide == animation) {
                            pendingHide = null;
                            binding.getRoot().setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                // Without a hide animation, or when hideAnim is false, the root goes GONE at once.
                binding.getRoot().setVisibility(View.GONE);
            }
        }
    }


    /**
     * Runs once the host has added the view and applied its constraints.
     */
    public void onViewCreated(View view) {
        onContentReady();
    }


    public abstract void onContentReady();

    public void onPopupEvent(ConstraintSet popupEvent, int position) {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public ActivityNavigator getPresenter() {
        return presenter;
    }

    public boolean keepAlive() {
        return true;
    }

    public int getViewId() {
        // This needs the binding, so it throws NullPointerException if called before createView.
        return binding.getRoot().getId();
    }

    public void onActivityResult(final int requestCode, int resultCode, final @Nullable Intent intent) {
    }
}
