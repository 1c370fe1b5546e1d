/*
 * Builds an achievement banner message from a JSON string. Each known key is copied into a public
 * field only when the key is present, so absent keys leave 0 or null. The nested "user" value is
 * parsed as its own object and copied key by key into a new UserInfo. The two factories go through
 * the constructor and then assign the user from UserInfo.buildSelf, a level and a command id, and
 * isLevelUpCommand later tells the two kinds apart by that command id.
 */
package app.message.bean;

import com.brarito.guigui.login.bean.UserInfo;

import org.json.JSONObject;

import app.achievement.banner.BannerMessage;
import app.util.Logger;

/**
 * 成就信息
 */
public class AchievementMessage implements BannerMessage {
    /**
     * Null unless the JSON has a "user" key, and only the six keys read below are copied from that
     * object.
     */
    public UserInfo user;
    public int achiLevelId;
    public int achiLevel;
    public int mainAchiId;
    public String mainAchiName;
    public int level;
    public int subAchiId;
    public String name;
    public int commandId;
    public boolean enabled;

    /**
     * One try block wraps every step, so a parse error is logged and leaves each field read after
     * that point at its default. For example, a "user" value that is not a JSON object leaves
     * achiLevelId through commandId at 0 or null.
     */
    public AchievementMessage(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);

            if (jsonObject.has("user")) {
                this.user = new UserInfo();
                // optString gives the nested value as text, which is parsed again here, and text
                // that is not a JSON object throws into the catch.
                JSONObject jsonUser = new JSONObject( jsonObject.optString("user") );

                if( jsonUser.has("userId"))
                    this.user.setUserId( jsonUser.optInt("userId") );

                if( jsonUser.has("surfing"))
                    this.user.setSurfing( jsonUser.optInt("surfing") );

                if( jsonUser.has("nickName"))
                    this.user.setNickName( jsonUser.optString("nickName") );

                if( jsonUser.has("sex"))
                    this.user.setSex( jsonUser.optInt("sex") );

                if( jsonUser.has("headPic"))
                    this.user.setHeadPic( jsonUser.optString("headPic") );

                if( jsonUser.has("headgearId"))
                    this.user.setHeadgearId( jsonUser.optInt("headgearId") );
            }
            if (jsonObject.has("achiLevelId")) {
                this.achiLevelId = jsonObject.optInt("achiLevelId");
            }
            if (jsonObject.has("achiLevel")) {
                this.achiLevel = jsonObject.optInt("achiLevel");
            }
            if (jsonObject.has("mainAchiId")) {
                this.mainAchiId = jsonObject.optInt("mainAchiId");
            }
            if (jsonObject.has("mainAchiName")) {
                this.mainAchiName = jsonObject.optString("mainAchiName");
            }
            if (jsonObject.has("level")) {
                this.level = jsonObject.optInt("level");
            }
            if (jsonObject.has("subAchiId")) {
                this.subAchiId = jsonObject.optInt("subAchiId");
            }
            if (jsonObject.has("name")) {
                this.name = jsonObject.optString("name");
            }
            // isLevelUpCommand compares against commandId, so JSON without this key gives 0 and
            // reads as not a level-up.
            if( jsonObject.has("commandId")){
                this.commandId = jsonObject.optInt( "commandId");
            }
        } catch (Exception e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Sets command id 130002, so isLevelUpCommand is false for this message, along with the fixed
     * name and level 3.
     */
    public static AchievementMessage createDefault() {
        AchievementMessage achi = new AchievementMessage("");
        achi.user               = UserInfo.buildSelf();
        achi.mainAchiName       = "原住民";
        achi.level              = 3;
        achi.commandId          = 130002;
        return achi;
    }

    /**
     * Sets command id 130003, the one value isLevelUpCommand accepts, so every message built here
     * reports a level-up. mainAchiName is not assigned here.
     */
    public static AchievementMessage createWithLevel( int level ){
        AchievementMessage achi = new AchievementMessage("");
        achi.user               = UserInfo.buildSelf();
        achi.commandId          = 130003;
        achi.level              = level;
        return achi;
    }

    public int getLevel(){
        return level;
    }

    public String getMainAchiName(){
        return mainAchiName;
    }

    /**
     * True only for 130003, which createWithLevel sets. createDefault's 130002 and the default 0
     * both give false.
     */
    public boolean isLevelUpCommand(){
        return 130003 == commandId;
    }
}
