/*
 * Reads a comment ID and a post ID from a JSON string into public fields; an absent key leaves its
 * field null, and malformed JSON is logged and leaves both null.
 */
package app.message.bean;

import org.json.JSONObject;

import app.util.Logger;

public class CommentMessage {

    public String commentId;
    public final String commentIdKey = "commentId";

    public String postId;
    public final String postIdKey = "postId";

    public CommentMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if(jsonObject.has(commentIdKey)){
                commentId = jsonObject.optString(commentIdKey);
            }

            if(jsonObject.has(postIdKey)){
                postId = jsonObject.optString(postIdKey);
            }

        }catch (Exception e) {
            Logger.log("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
