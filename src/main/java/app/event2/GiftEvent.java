/*
 * Holds a sender, a receiver and a list of gift items exactly as passed to the constructor;
 * nothing is checked or copied.
 */
package app.event2;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

public class GiftEvent {
    public UserInfo sender;
    public UserInfo receiver;
    public List<GoodsItemBean> gifts;

    public GiftEvent(UserInfo sender, UserInfo receiver, List<GoodsItemBean> gifts) {
        this.sender = sender;
        this.receiver = receiver;
        this.gifts = gifts;
    }
}
