/*
 * Controls a red-dot badge view that opens the rank page when tapped. VisibilityHolder.show sets
 * the view to visible or gone according to LovePartyReadView.shouldShowRedDot. Only when the view
 * is visible does it bind the view to the shared presenter from getInstance, which holds it weakly
 * and registers itself as the click consumer.
 */
package app.chat;

import android.view.View;

import com.brarito.guigui.lantaren.view.LovePartyReadView;

import java.lang.ref.WeakReference;

import functions.ClickConsumer;
import app.util.ViewClicks;

public class LovePartyPresenter implements ClickConsumer<View> {
    public static LovePartyPresenter instance;
    public WeakReference<View> viewRef;

    public static class VisibilityHolder {
        public View view;

        public VisibilityHolder(View view) {
            this.view = view;
        }

        public static VisibilityHolder create(View view) {
            return new VisibilityHolder(view);
        }

        public void show() {
            if (!updateVisibility(view)) {
                return;
            }
            
            LovePartyPresenter presenter = LovePartyPresenter.getInstance();
            presenter.bindView(view);
            presenter.onShown();
        }

        public final boolean updateVisibility(View view) {
            boolean shouldShow = LovePartyReadView.shouldShowRedDot();
            if (shouldShow) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            return shouldShow;
        }
    }

    /**
     * Creates the shared instance lazily on first use; later calls return the same object.
     */
    public static LovePartyPresenter getInstance() {
        if (instance == null) {
            instance = new LovePartyPresenter();
        }
        return instance;
    }

    public final void bindView(View view) {
        // The weak reference lets the view be collected, and binding a new view replaces the
        // previous one.
        this.viewRef = new WeakReference<>(view);
        ViewClicks.clicks(view, this);
    }

    public final void onVisibilityChanged(boolean visible) {}

    public void hide() {
        // Any Throwable is swallowed, so a call before bindView, or after the view has been
        // collected, does nothing.
        try {
            viewRef.get().setVisibility(View.GONE);
        } catch (Throwable ignored) {}
    }

    @Override
    public void accept(View view) {
        LovePartyReadView.openRankPage();
    }

    public void onShown() {}
}
