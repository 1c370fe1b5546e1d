package chatevent;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * EventBus message: A private chat message was withdrawn (recalled) at this list position.
 */
public class WithdrawEvent {
    public final CustomChatHistoryBean message;
    public final int position;

    public WithdrawEvent(CustomChatHistoryBean message, int position) {
        this.message = message;
        this.position = position;
    }
}
