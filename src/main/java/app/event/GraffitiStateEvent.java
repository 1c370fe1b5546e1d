package app.event;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;

/**
 * The graffiti panel is to open for these receivers with this gift, the gift panel's selection (its graffiti entry
 * posts it as roomevent.SendGiftEvent).
 */
public class GraffitiStateEvent {
    public final BaseGiftPanelBean goods;
    public final UserInfo[] receivers;
    /** 1 when the gift goes to everyone on the mics. */
    public final int sendMode;
    /** 1 when the send should be announced (the gift panel's notice box). */
    public final int sendCount;

    public GraffitiStateEvent(BaseGiftPanelBean goods, UserInfo[] receivers, int sendMode, int sendCount) {
        this.goods = goods;
        this.receivers = receivers;
        this.sendMode = sendMode;
        this.sendCount = sendCount;
    }
}
