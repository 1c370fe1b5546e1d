package notice;

import app.message.bean.ChatNoticeMessage;

/**
 * A notice banner message sent for a room, with the same fields as ChatNoticeMessage.
 */
public class RoomNoticeMessage extends ChatNoticeMessage {

    public RoomNoticeMessage(String extra) {
        super(extra);
    }
}
