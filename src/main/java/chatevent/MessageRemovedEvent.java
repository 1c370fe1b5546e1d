package chatevent;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * EventBus message: A private chat message was removed from the conversation at this list position.
 */
public class MessageRemovedEvent {
    public final CustomChatHistoryBean message;
    public final int position;

    public MessageRemovedEvent(CustomChatHistoryBean message, int position) {
        this.message = message;
        this.position = position;
    }
}
