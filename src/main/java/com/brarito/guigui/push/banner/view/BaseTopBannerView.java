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

    public BaseTopBannerView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    /** Binds the message; false when this banner cannot show it and should be skipped. */
    public boolean bindData(BannerMessage message) {
        return canShow(message);
    }
}
