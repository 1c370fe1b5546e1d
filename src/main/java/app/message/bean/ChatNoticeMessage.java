package app.message.bean;

import app.achievement.banner.BannerMessage;
import chat.message.LevelChangeMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等级变化通知
 */
public class ChatNoticeMessage extends LevelChangeMessage implements BannerMessage {
    /** Which banner text and view the notice takes (6: VIP promotion). */
    public int noticeType;
    /** Where the banner shows: 2 is the top banner. */
    public int displayPosition;
    /** The level whose upgrade art a noticeType 3 banner shows. */
    public int resourceId;

    /**
     * The level fields are parsed by LevelChangeMessage; this class adds the banner fields, which
     * stay 0 when absent or when the JSON is malformed.
     */
    public ChatNoticeMessage(String extra) {
        super(extra);
        try {
            JSONObject jsonObject = new JSONObject(extra);
            noticeType = jsonObject.optInt("noticeType");
            displayPosition = jsonObject.optInt("displayPosition");
            resourceId = jsonObject.optInt("resourceId");
        } catch (JSONException e) {
            // LevelChangeMessage has already logged the malformed message.
        }
    }
}
