package app.message.bean;

import app.achievement.banner.BannerMessage;
import chat.message.LevelChangeMessage;

/**
 * 等级变化通知
 */
public class ChatNoticeMessage extends LevelChangeMessage implements BannerMessage {
    /**
     * All parsing is done by LevelChangeMessage. This class only adds the BannerMessage type.
     */
    public ChatNoticeMessage(String extra) {
        super(extra);
    }
}
