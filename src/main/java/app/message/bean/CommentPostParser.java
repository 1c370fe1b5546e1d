/*
 * Builds a PostMessageBean from a JSON comment notification. The bean is first given the current
 * session's user ID, with both delete flags cleared, and then each top-level key that is present
 * is copied into it. The userInfo and toUserInfo objects are read into separate MomentUserBean
 * instances using the same three inner keys. The first exception ends parsing and is logged, so
 * fields handled before it keep their values and later ones stay unset. The caller reads the
 * result through the public postMessage field.
 */
package app.message.bean;

import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.bean.PostMessageBean;

import org.json.JSONObject;

import app.session.UserSession;
import app.util.Logger;

public class CommentPostParser {

    /**
     * Created in the constructor before parsing, so it is non-null even when the JSON is rejected.
     */
    public PostMessageBean postMessage;

    public static final String postContentKey = "postContent";
    public static final String postPicKey = "postPic";
    public static final String commentContentKey = "commentContent";
    public static final String postIdKey = "postId";
    public static final String typeKey = "type";
    public static final String commentIdKey = "commentId";
    public static final String createTimeKey = "createTime";
    public static final String postUserIdKey = "postUserId";
    public static final String userInfoKey = "userInfo";
    public static final String toUserInfoKey = "toUserInfo";

    /**
     * These inner keys are shared by the userInfo and toUserInfo objects.
     */
    public static final String headPathKey = "headPath";
    public static final String nickNameKey = "nickName";
    public static final String userIdKey = "userId";

    public CommentPostParser(String jsonString) {
        postMessage = new PostMessageBean();
        // This runs outside the try block, so any exception from reading the session reaches the
        // caller instead of being logged.
        postMessage.setUserId(UserSession.getInstance().getUser().userId);
        postMessage.setIsDelComment(false);
        postMessage.setIsDelPost(false);

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if(jsonObject.has(postContentKey)){
                String postContent = jsonObject.optString(postContentKey);
                postMessage.setPostContent(postContent);
            }

            if(jsonObject.has(postPicKey)){
                String postPic = jsonObject.optString(postPicKey);
                postMessage.setPostPic(postPic);
            }

            if(jsonObject.has(commentContentKey)){
                String commentContent = jsonObject.optString(commentContentKey);
                postMessage.setCommentContent(commentContent);
            }

            if(jsonObject.has(postIdKey)){
                String postId = jsonObject.optString(postIdKey);
                postMessage.setPostId(postId);
            }

            if(jsonObject.has(typeKey)) {
                // optInt returns 0 when the value cannot be read as a number, so a type of 0 may
                // be a real 0 or an unreadable value.
                int type = jsonObject.optInt(typeKey);
                postMessage.setType(type);
            }

            if(jsonObject.has(commentIdKey)){
                String commentId = jsonObject.optString(commentIdKey);
                postMessage.setCommentId(commentId);
            }

            if(jsonObject.has(createTimeKey)){
                // The value is stored boxed, and a non-numeric value becomes 0 rather than null.
                Long createTime = jsonObject.optLong(createTimeKey);
                postMessage.setCreateTime(createTime);
            }

            if (jsonObject.has(postUserIdKey)) {
                int postUserId = jsonObject.optInt(postUserIdKey);
                postMessage.setPostUserId(postUserId);
            }

            if (jsonObject.has(userInfoKey)) {
                // optString turns a nested object into its JSON text and keeps a string value as
                // it is, so both forms reach the reparse below. Any other text throws and ends
                // parsing, which leaves userInfo and toUserInfo unset.
                String userInfoJson = jsonObject.optString(userInfoKey);
                JSONObject userJsonObject = new JSONObject(userInfoJson);
                MomentUserBean momentUserBean = new MomentUserBean();
                if(userJsonObject.has(headPathKey)) {
                    momentUserBean.setHeadPath(userJsonObject.optString(headPathKey));
                }
                if(userJsonObject.has(nickNameKey)){
                    momentUserBean.setNickName(userJsonObject.optString(nickNameKey));
                }
                if(userJsonObject.has(userIdKey)) {
                    momentUserBean.setUserId(userJsonObject.optInt(userIdKey));
                }

                postMessage.setUserInfo(momentUserBean);
            }

            if (jsonObject.has(toUserInfoKey)) {
                String userInfoJson = jsonObject.optString(toUserInfoKey);
                JSONObject userJsonObject = new JSONObject(userInfoJson);
                MomentUserBean momentUserBean = new MomentUserBean();
                if(userJsonObject.has(headPathKey)) {
                    momentUserBean.setHeadPath(userJsonObject.optString(headPathKey));
                }
                if(userJsonObject.has(nickNameKey)){
                    momentUserBean.setNickName(userJsonObject.optString(nickNameKey));
                }
                if(userJsonObject.has(userIdKey)) {
                    momentUserBean.setUserId(userJsonObject.optInt(userIdKey));
                }

                postMessage.setToUserInfo(momentUserBean);
            }


        }catch (Exception e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
