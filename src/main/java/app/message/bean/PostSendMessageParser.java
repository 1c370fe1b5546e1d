/*
 * Turns a JSON post notification into a PostSendMessageBean holding the creation time, post ID and
 * author profile, with the read flag cleared. The bean is created before parsing and exposed
 * through both the public field and getPostSendMessage, so callers get an object even when parsing
 * fails partway. Any exception during parsing is logged and ends it, leaving later fields unset.
 */
package app.message.bean;

import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.PostSendMessageBean;

import org.json.JSONObject;

import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PostSendMessageParser {

    @NotNull
    public final PostSendMessageBean postSendMessage;
    @NotNull
    public final String createTimeKey = "createTime";
    @NotNull
    public final String postIdKey = "postId";
    @NotNull
    public final String userInfoKey = "userInfo";
    @NotNull
    public final String headPathKey = "headPath";
    @NotNull
    public final String nickNameKey = "nickName";
    @NotNull
    public final String userIdKey = "userId";

    @NotNull
    public final PostSendMessageBean getPostSendMessage() {
        return this.postSendMessage;
    }

    public PostSendMessageParser(@NotNull String jsonStr) {
        super();
        // A null argument throws here before the bean exists, so a null string never reaches the
        // logging path.
        Intrinsics.checkNotNullParameter(jsonStr, "jsonStr");
        this.postSendMessage = new PostSendMessageBean();

        try {
            // Set before the JSON is parsed, so the unread state holds even when the string is
            // malformed.
            this.postSendMessage.setRead(false);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has(this.createTimeKey))
                this.postSendMessage.setCreateTime(jsonObject.optLong(this.createTimeKey));

            if (jsonObject.has(this.postIdKey))
                this.postSendMessage.setPostId(jsonObject.optString(this.postIdKey));

            if (jsonObject.has(this.userInfoKey)) {
                // The userInfo value is reparsed from its text form, which works for a nested
                // object or for a JSON-encoded string.
                JSONObject userJsonObject = new JSONObject(jsonObject.optString(this.userInfoKey));
                MomentUserBean momentUserBean = new MomentUserBean();
                if (userJsonObject.has(this.headPathKey))
                    momentUserBean.setHeadPath(userJsonObject.optString(this.headPathKey));

                if (userJsonObject.has(this.nickNameKey))
                    momentUserBean.setNickName(userJsonObject.optString(this.nickNameKey));

                if (userJsonObject.has(this.userIdKey))
                    momentUserBean.setUserId(userJsonObject.optInt(this.userIdKey));

                this.postSendMessage.setUserInfo(momentUserBean);
            }
        }
        catch (Exception e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
