package app.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.common.bean.GoodsItemBean;

/**
 * The graffiti panel is to open for these receivers with this goods (the gift panel's graffiti entry posts it as
 * roomevent.SendGiftEvent).
 */
public class GraffitiStateEvent {
    public final GoodsItemBean goods;
    public final UserInfo[] receivers;
    /** 1 when the gift goes to everyone on the mics. */
    public final int sendMode;
    /** 1 when the send should be announced (the gift panel's notice box). */
    public final int sendCount;

    public GraffitiStateEvent(GoodsItemBean goods, UserInfo[] receivers, int sendMode, int sendCount) {
        this.goods = goods;
        this.receivers = receivers;
        this.sendMode = sendMode;
        this.sendCount = sendCount;
    }
}
