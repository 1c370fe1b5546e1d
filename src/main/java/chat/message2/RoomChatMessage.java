/*
 * Decodes a room chat payload: plain fields at the top level, then a message_extern value that is
 * itself JSON text and is parsed a second time. From that nested object it builds a list of AtUser
 * entries and reads the c object's t, n and h values plus superCP and roleType. Top-level fields
 * are read first, so a failure inside message_extern leaves them set while later nested fields
 * stay at their defaults.
 */
package chat.message2;

import android.text.TextUtils;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import chat.message.UnilateralMessage;
import app.util.Logger;

public class RoomChatMessage extends UnilateralMessage {
    public static final int MESSAGE_CODE_119 = 119;
    public static final int MESSAGE_CODE_120 = 120;
    public static final int MESSAGE_CODE_121 = 121;
    public static final int MESSAGE_CODE_122 = 122;
    public static final int MESSAGE_CODE_123 = 123;
    public static final int MESSAGE_CODE_124 = 124;
    public static final int MESSAGE_CODE_125 = 125;
    public static final int MESSAGE_CODE_126 = 126;
    public static final int MESSAGE_CODE_127 = 127;
    public static final int MESSAGE_KIND_1 = 1;
    public static final int MESSAGE_KIND_2 = 2;
    public static final int MESSAGE_KIND_3 = 3;
    public static final String KEY_AT_USERS = "atUsers";
    public static final String KEY_LEN = "len";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public static final String KEY_POSITION = "position";
    public static final String KEY_ROLE_TYPE = "roleType";
    public static final String KEY_SUPER_CP = "superCP";
    public static final String KEY_TO_USER_ID = "toUserId";
    public static final String KEY_USER_ID = "userId";
    public static final String AT_USER_ID = "userId";
    public static final String KEY_C = "c";
    public static final String KEY_T = "t";
    public static final String KEY_N = "n";
    public static final String KEY_H = "h";
    /**
     * Created empty at construction, so it is never null even when no atUsers are sent. Entries
     * are added in array order.
     */
    public List<AtUser> atUsers = new ArrayList();
    public String cIcon;
    public String cName;
    public int cType;
    public String message;
    public int messageType;
    public int roleType;
    public boolean superCP;
    public int toUserId;
    public int userId;

    public RoomChatMessage(String incomingJson) {
        super(incomingJson);
        try {
            // A parse failure here leaves every field at its default and atUsers empty.
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("userId")) {
                this.userId = jsonObject.optInt("userId");
            }
            if (jsonObject.has("toUserId")) {
                this.toUserId = jsonObject.optInt("toUserId");
            }
            if (jsonObject.has(KEY_MESSAGE_TYPE)) {
                this.messageType = jsonObject.optInt(KEY_MESSAGE_TYPE);
            }
            if (jsonObject.has("message")) {
                this.message = jsonObject.optString("message");
            }
            if (jsonObject.has("message_extern")) {
                // The extern value is read as text and parsed again below. An empty string skips
                // every nested field.
                String externText = jsonObject.optString("message_extern");
                if (!TextUtils.isEmpty(externText)) {
                    JSONObject extern = new JSONObject(externText);
                    if (extern.has(KEY_AT_USERS)) {
                        // optString yields JSON text whether the entry is a nested array or a
                        // string holding one, and the JSONArray constructor parses either.
                        String atUsersText = extern.optString(KEY_AT_USERS);
                        if (!TextUtils.isEmpty(atUsersText)) {
                            JSONArray atUsersArray = new JSONArray(atUsersText);
                            for (int i = 0; i < atUsersArray.length(); i++) {
                                AtUser atUser = new AtUser();
                                // getJSONObject and getInt throw JSONException on a non-object
                                // entry or a non-numeric value, which jumps to the outer catch.
                                // Earlier AtUser entries stay in the list, and the c, superCP and
                                // roleType fields remain unset.
                                JSONObject atUserObject = atUsersArray.getJSONObject(i);
                                if (atUserObject.has("position")) {
                                    atUser.position = atUserObject.getInt("position");
                                }
                                if (atUserObject.has(KEY_LEN)) {
                                    atUser.len = atUserObject.getInt(KEY_LEN);
                                }
                                if (atUserObject.has("userId")) {
                                    atUser.userId = atUserObject.getInt("userId");
                                }
                                // Each AtUser is added even if none of position, len or userId was
                                // present, leaving those at the values AtUser starts with.
                                this.atUsers.add(atUser);
                            }
                        }
                    }
                    if (extern.has(KEY_C)) {
                        // The c value is parsed like atUsers, first as text and then as a JSON
                        // object. For example, {"t":2,"n":"x"} sets cType to 2 and cName to x and
                        // leaves cIcon null.
                        String cText = extern.optString(KEY_C);
                        if (!TextUtils.isEmpty(cText)) {
                            JSONObject cObject = new JSONObject(cText);
                            if (cObject.has(KEY_T)) {
                                this.cType = cObject.optInt(KEY_T);
                            }
                            if (cObject.has(KEY_N)) {
                                this.cName = cObject.optString(KEY_N);
                            }
                            if (cObject.has(KEY_H)) {
                                this.cIcon = cObject.optString(KEY_H);
                            }
                        }
                    }
                    if (extern.has("superCP")) {
                        // superCP and roleType are read only from message_extern, never from the
                        // top level.
                        this.superCP = extern.optBoolean("superCP");
                    }
                    if (extern.has(KEY_ROLE_TYPE)) {
                        this.roleType = extern.optInt(KEY_ROLE_TYPE);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
