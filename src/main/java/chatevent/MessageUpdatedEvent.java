package chatevent;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * A private chat message changed (sent, recalled, state); subscribers replace the line with the same message id.
 */
public class MessageUpdatedEvent {
    public final CustomChatHistoryBean message;

    public MessageUpdatedEvent(CustomChatHistoryBean message) {
        this.message = message;
    }
}
