package conversation;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * A chat line is to be appended to the open conversation.
 */
public class AppendChatMessageEvent {
    public final CustomChatHistoryBean message;

    public AppendChatMessageEvent(CustomChatHistoryBean message) {
        this.message = message;
    }
}
