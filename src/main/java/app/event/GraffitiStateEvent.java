package app.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.common.bean.GoodsItemBean;

/**
 * The graffiti panel was opened for these receivers with this goods.
 */
public class GraffitiStateEvent {
    public final GoodsItemBean goods;
    public final UserInfo[] receivers;
    public final int sendMode;
    public final int sendCount;

    public GraffitiStateEvent(GoodsItemBean goods, UserInfo[] receivers, int sendMode, int sendCount) {
        this.goods = goods;
        this.receivers = receivers;
        this.sendMode = sendMode;
        this.sendCount = sendCount;
    }
}
