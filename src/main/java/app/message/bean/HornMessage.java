/*
 * Reads a horn broadcast from JSON: the command id, text, creation time, message id, index and
 * extend string, plus the sender mapped by JsonUtil into CacheUserSimpleInfo. Mentions come from
 * the nested "message_extern" text, whose "atUsers" array becomes AtUser entries holding a
 * position, a length and a user id. Each step is skipped when its key or text is missing. A parse
 * error is logged, and the fields and mentions already read stay in place.
 */
package app.message.bean;

import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtil;
import app.util.Logger;

public class HornMessage {
    public static final String messageExternKey    = "message_extern";
    public static final String atUsersKey          = "atUsers";
    public static final String positionKey         = "position";
    public static final String lenKey              = "len";
    public static final String userIdKey           = "userId";

    public int commandId;
    public String content;
    /**
     * Never null. The list starts empty and stays empty when the message has no mentions.
     */
    public ArrayList<AtUser> atUsers = new ArrayList<>();
    public CacheUserSimpleInfo sendUserInfo;
    public int hornMessageIndex;
    public String hornMessageExtend;
    /**
     * Boxed, so it stays null when the key is absent and otherwise holds the optLong value.
     */
    public Long createTime;

    public String messageId;

    public HornMessage(String extra) {

        try {
            JSONObject jsonObject = new JSONObject(extra);

            if (jsonObject.has("commandId")) {
                this.commandId = jsonObject.optInt("commandId");
            }
            if (jsonObject.has("content")) {
                this.content = jsonObject.optString("content");
            }
            if (jsonObject.has("createTime")) {
                this.createTime = jsonObject.optLong("createTime");
            }
            if (jsonObject.has("messageId")) {
                this.messageId = jsonObject.optString("messageId");
            }
            if (jsonObject.has("sendUserInfo")) {
                // The sender is mapped in one call by JsonUtil, not key by key like the mentions.
                sendUserInfo = JsonUtil.parseObject(jsonObject.optString("sendUserInfo"), CacheUserSimpleInfo.class);
            }

            if (jsonObject.has("hornMessageIndex")) {
                hornMessageIndex = jsonObject.optInt("hornMessageIndex");
            }

            if (jsonObject.has("hornMessageExtend")) {
                hornMessageExtend = jsonObject.optString("hornMessageExtend");
            }

            if (jsonObject.has(messageExternKey)) {
                String messageExtern = jsonObject.optString(messageExternKey);

                // An empty extern string is skipped rather than parsed, so it gives no mentions
                // and no logged error.
                if( !TextUtils.isEmpty(messageExtern)){
                    JSONObject messageExternObject = new JSONObject(messageExtern);
                    if( messageExternObject.has(atUsersKey)){
                        String atUserStr = messageExternObject.optString(atUsersKey);
                        if( !TextUtils.isEmpty(atUserStr)){
                            // The mentions arrive as array text and are parsed separately.
                            JSONArray array = new JSONArray(atUserStr);
                            // Entries are appended one at a time. If entry i fails, entries 0 to
                            // i-1 stay in atUsers and the remaining entries are dropped.
                            for( int i=0; i<array.length(); i++ ){
                                AtUser atUser = new AtUser();
                                JSONObject object = array.getJSONObject( i );
                                // A missing position, len or userId keeps AtUser's default. getInt
                                // throws on a non-numeric value, which ends the loop.
                                if( object.has(positionKey)){
                                    atUser.position = object.getInt(positionKey);
                                }
                                if( object.has(lenKey)){
                                    atUser.len = object.getInt(lenKey);
                                }
                                if( object.has(userIdKey)){
                                    atUser.userId = object.getInt(userIdKey);
                                }
                                atUsers.add( atUser );
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
