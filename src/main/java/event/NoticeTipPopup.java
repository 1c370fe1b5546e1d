package event;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import chatevent.WithdrawEvent;

/**
 * EventBus message: this private chat message (at this list position) was recalled. ChatMessagePopup posts it under
 * this name; the chat screens subscribe to it as the WithdrawEvent it is.
 */
public class NoticeTipPopup extends WithdrawEvent {

    public NoticeTipPopup(CustomChatHistoryBean message, int position) {
        super(message, position);
    }
}
