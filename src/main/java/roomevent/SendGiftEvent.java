package roomevent;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;

/**
 * Posted by the gift panel when the user sends the selected gift to the selected receivers.
 */
public class SendGiftEvent {
    public final BaseGiftPanelBean gift;

    public final UserInfo[] users;

    /** 1 when the gift goes to everyone on the mics. */
    public final int allMic;

    /** 1 when the send should be announced to the room. */
    public final int notice;

    public SendGiftEvent(BaseGiftPanelBean gift, UserInfo[] users, int allMic, int notice) {
        this.gift = gift;
        this.users = users;
        this.allMic = allMic;
        this.notice = notice;
    }
}
