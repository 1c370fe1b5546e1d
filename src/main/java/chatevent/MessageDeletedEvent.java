package chatevent;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * EventBus message: A private chat message was deleted: either the message and its list position, or only its message id.
 */
public class MessageDeletedEvent {
    public final CustomChatHistoryBean message;
    public final int position;
    public final int messageId;

    public MessageDeletedEvent(CustomChatHistoryBean message, int position) {
        this.message = message;
        this.position = position;
        this.messageId = message.rongCloudMessageId;
    }

    public MessageDeletedEvent(int messageId) {
        this.message = null;
        this.position = -1;
        this.messageId = messageId;
    }
}
