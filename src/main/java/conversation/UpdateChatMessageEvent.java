package conversation;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * A chat line changed (for example recalled) and is to be redrawn.
 */
public class UpdateChatMessageEvent {
    public final CustomChatHistoryBean message;

    public UpdateChatMessageEvent(CustomChatHistoryBean message) {
        this.message = message;
    }
}
