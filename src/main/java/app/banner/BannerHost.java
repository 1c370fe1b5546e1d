package app.banner;

import android.view.View;

import app.achievement.banner.BannerMessage;

/**
 * Contract between the top-banner queue and the banner views it shows in the window.
 */
public final class BannerHost {

    private BannerHost() {
    }

    /** A banner view the queue can show, time and remove. */
    public interface BannerCallback extends View.OnClickListener {
        /** Selection feedback for the given child view. */
        void onSelected(View view, Boolean selected);

        /** Whether a tap may dismiss the banner early. */
        boolean isDismissible();

        /** Removes the banner, at once when immediately is true, else with its exit animation. */
        void dismiss(boolean immediately);

        /** Binds the message and reports whether this banner can show it. */
        boolean canShow(BannerMessage message);

        /** How long the banner stays, in milliseconds. */
        long getPlayTime();
    }
}
