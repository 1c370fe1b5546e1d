package event;

import com.brarito.guigui.userCenter.bean.GiftWallInfo;

/**
 * Posted when a gift of the gift wall was unlocked or its show state changed.
 */
public class GiftUnlockEvent {

    public final GiftWallInfo giftInfo;

    public GiftUnlockEvent(GiftWallInfo giftInfo) {
        this.giftInfo = giftInfo;
    }
}
