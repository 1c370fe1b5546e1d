package event;

import com.brarito.guigui.userCenter.bean.GiftWallInfo;

/**
 * Carries a gift wall entry whose state changed (e.g. a gift was lit), so views showing it update.
 */
public class GiftWallInfoEvent {
    public final GiftWallInfo giftWallInfo;

    public GiftWallInfoEvent(GiftWallInfo giftWallInfo) {
        this.giftWallInfo = giftWallInfo;
    }
}
