package chatevent;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * EventBus message: A private chat message was added at the end of the conversation.
 */
public class MessageAddedEvent {
    public final CustomChatHistoryBean message;

    public MessageAddedEvent(CustomChatHistoryBean message) {
        this.message = message;
    }
}
