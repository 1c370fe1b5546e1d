package roomevent;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.event.GraffitiStateEvent;

/**
 * Posted by the gift panel's graffiti entry: the graffiti panel (GraffitiFragment, which follows GraffitiStateEvent)
 * opens on the selected gift for the selected receivers.
 */
public class SendGiftEvent extends GraffitiStateEvent {

    /** allMic is 1 when the gift goes to everyone on the mics; notice 1 when the send should be announced. */
    public SendGiftEvent(BaseGiftPanelBean gift, UserInfo[] users, int allMic, int notice) {
        super(gift, users, allMic, notice);
    }
}
