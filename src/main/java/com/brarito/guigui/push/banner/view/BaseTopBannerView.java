package com.brarito.guigui.push.banner.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.achievement.banner.BannerMessage;
import app.banner.BannerHost;

/**
 * Base of the banners shown at the top of the window: a container the banner inflates its
 * content into. A tap on it goes to the banner's onClick.
 */
public abstract class BaseTopBannerView extends FrameLayout implements BannerHost.BannerCallback {

    private boolean entryStarted;

    public BaseTopBannerView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    /**
     * True on the first call while the banner is attached, so a banner's onMeasure starts its
     * entry animation once per showing rather than on every measure pass.
     */
    public boolean startEntryOnce() {
        if (entryStarted) {
            return false;
        }
        entryStarted = true;
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        entryStarted = false;
    }

    /** Binds the message; false when this banner cannot show it and should be skipped. */
    public boolean bindData(BannerMessage message) {
        return canShow(message);
    }
}
