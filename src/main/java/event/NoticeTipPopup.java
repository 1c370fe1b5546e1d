package event;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

/**
 * EventBus message: an action on this private chat message (at this list position) failed, so its
 * line shows the failure tip.
 */
public class NoticeTipPopup {
    public final CustomChatHistoryBean message;
    public final int position;

    public NoticeTipPopup(CustomChatHistoryBean message, int position) {
        this.message = message;
        this.position = position;
    }
}
