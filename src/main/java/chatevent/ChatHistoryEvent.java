package chatevent;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * A system chat line was added to the local history.
 */
public class ChatHistoryEvent {
    public final CustomChatHistoryBean chatHistory;

    public ChatHistoryEvent(CustomChatHistoryBean chatHistory) {
        this.chatHistory = chatHistory;
    }
}
