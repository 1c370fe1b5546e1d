/*
 * Reads a level-change notice from JSON into public fields. The numeric fields are level, type,
 * state and score, and the string fields are level name and uuid. It has only a parsing
 * constructor and no serializer.
 */
package app.chat.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;

/**
 * -------------------------------------------------------------<p>
 * Description：等级变化
 * -------------------------------------------------------------<p>
 */
public class LevelChangeMessage {
    public int level;
    public int levelType;
    public String levelName;
    public int state;
    public int score;
    public String uuid;


    /**
     * Keys are written as literals here rather than as constants. Each is read only when present,
     * so {"level":3} leaves levelType, state and score at 0 and both strings null. A parse failure
     * is logged with this class's name in the text and otherwise ignored.
     */
    public LevelChangeMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("level")) {
                level = jsonObject.optInt("level");
            }
            if (jsonObject.has("levelType")) {
                levelType = jsonObject.optInt("levelType");
            }
            if (jsonObject.has("state")) {
                state = jsonObject.optInt("state");
            }
            if (jsonObject.has("score")) {
                score = jsonObject.optInt("score");
            }
            if (jsonObject.has("levelName")) {
                levelName = jsonObject.optString("levelName");
            }
            if (jsonObject.has("uuid")) {
                uuid = jsonObject.optString("uuid");
            }
        } catch (JSONException e) {
            Logger.e("ChatRongYun", "LevelChangeMessage-创建消息失败：" + e.getMessage());
        }
    }
}
