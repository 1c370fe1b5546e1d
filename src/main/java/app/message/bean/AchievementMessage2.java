/*
 * Carries an achievement banner message made of a finished main achievement id, optional
 * level-upgrade info and optional finished sub-achievement info. An instance is built either by
 * parsing a JSON string in the constructor or from fixed sample values in the static factories.
 * toJsonWithFinishedAchi adds the sub-achievement info to a chat message's JSON. The string form
 * it writes is one the constructor can read back. Parse failures are logged, and the fields
 * already set stay as they were.
 */
package app.message.bean;

import android.text.TextUtils;

import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.achievement.bean.UpgradeAchiLevelInfoBean;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.achievement.banner.BannerMessage;
import app.util.JsonUtil;
import app.util.Logger;

public class AchievementMessage2 implements BannerMessage {

    /** 已完成的主成就Id*/
    public int finishMainAchiId;
    /**小成就升级*/
    public UpgradeAchiLevelInfoBean upgradeAchiLevelInfo;
    /**已完成的小成就*/
    public FinishedSubAchiInfoBean finishedSubAchiInfo;

    public static AchievementMessage2 createFullSample(){
        // Fills all three parts with fixed values: main id 1, level and level id 5, and
        // sub-achievement 1/5.
        AchievementMessage2 achievementMessage = new AchievementMessage2();
        achievementMessage.finishMainAchiId = 1;
        //升级
        UpgradeAchiLevelInfoBean upgradeAchiLevelInfoBean = new UpgradeAchiLevelInfoBean();
        upgradeAchiLevelInfoBean.setAchiLevel(5);
        upgradeAchiLevelInfoBean.setAchiLevelId(5);
        achievementMessage.upgradeAchiLevelInfo = upgradeAchiLevelInfoBean;
        //成就
        FinishedSubAchiInfoBean finishedSubAchiInfoBean = new FinishedSubAchiInfoBean();
        finishedSubAchiInfoBean.setMainAchiId(1);
        finishedSubAchiInfoBean.setSubAchiId(5);
        achievementMessage.finishedSubAchiInfo = finishedSubAchiInfoBean;

        return achievementMessage;
    }

    public static AchievementMessage2 createFinishedSample(){
        // Leaves upgradeAchiLevelInfo null, which gives a message carrying only a finished
        // achievement.
        AchievementMessage2 achievementMessage = new AchievementMessage2();
        achievementMessage.finishMainAchiId = 1;
        //成就
        FinishedSubAchiInfoBean finishedSubAchiInfoBean = new FinishedSubAchiInfoBean();
        finishedSubAchiInfoBean.setMainAchiId(1);
        finishedSubAchiInfoBean.setSubAchiId(5);
        achievementMessage.finishedSubAchiInfo = finishedSubAchiInfoBean;

        return achievementMessage;
    }

    public String toJsonWithFinishedAchi(BaseChatMessage chatMessage) {
        JSONObject jsonObject = chatMessage.toJsonObject();
        try {
            // The value is stored as a JSON text string, not a nested object. The constructor
            // reads it with optString followed by new JSONObject, which accepts either form.
            jsonObject.put("finishedSubAchiInfo", JsonUtil.toJson(finishedSubAchiInfo));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty string is returned only when JSONException is thrown.
        return "";
    }

    public AchievementMessage2() {}

    public AchievementMessage2(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("finishMainAchiId")) {
                finishMainAchiId = jsonObject.optInt("finishMainAchiId");
            }

            if (jsonObject.has("upgradeAchiLevelInfo")) {
                // The bean is created whenever the key exists. If the value is empty or "null",
                // the field is still non-null, with the bean's default values.
                upgradeAchiLevelInfo = new UpgradeAchiLevelInfoBean();
                String info = jsonObject.optString("upgradeAchiLevelInfo");
                if ("null".equals(info)){
                }

                // 为空或为 "null" 时不解析
                if (!TextUtils.isEmpty(info) && !"null".equals(info)) {
                    JSONObject levelInfoJson = new JSONObject(info);
                    if (levelInfoJson.has("achiLevelId")) {
                        upgradeAchiLevelInfo.setAchiLevelId(levelInfoJson.optInt("achiLevelId"));
                        // achiLevel is read only inside the achiLevelId check, so a payload
                        // without achiLevelId leaves both unset.
                        if (levelInfoJson.has("achiLevel")) {
                            upgradeAchiLevelInfo.setAchiLevel(levelInfoJson.optInt("achiLevel"));
                        }
                    }
                }
            }

            if (jsonObject.has("finishedSubAchiInfo")) {
                finishedSubAchiInfo = new FinishedSubAchiInfoBean();
                String finishedSubAchiInfo = jsonObject.optString("finishedSubAchiInfo");
                // This value has no empty or "null" check. new JSONObject("null") throws, the
                // outer catch logs the error, and finishedSubAchiInfo stays an empty bean.
                JSONObject subAchiJson = new JSONObject(finishedSubAchiInfo);
                if (subAchiJson.has("mainAchiId")) {
                    this.finishedSubAchiInfo.setMainAchiId(subAchiJson.optInt("mainAchiId"));
                }
                if (subAchiJson.has("subAchiId")) {
                    this.finishedSubAchiInfo.setSubAchiId(subAchiJson.optInt("subAchiId"));
                }
            }

        } catch (Exception e) {
            // Catches any Exception, so fields assigned before the failure keep their values and
            // later keys are skipped.
            Logger.error("PaoJiaoRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
