package app.chat;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.List;

/**
 * A chat line that a ChatBubbleView can draw: its text, the users it mentions and the bubble it
 * is drawn in.
 */
public interface ChatItem {
    String getContent();

    List<AtUser> getAtUserList();

    int getChatBubbleId();

    /**
     * Key under which the loaded bubble images of this line are cached.
     */
    int getBubbleFlag();
}
