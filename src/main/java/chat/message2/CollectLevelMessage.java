/*
 * Parses an incoming JSON payload for a collect level and turns that number into localized display
 * text by looking up a string resource. It can then post itself on the default EventBus.
 */
package chat.message2;

import org.json.JSONException;
import org.json.JSONObject;

import com.brarito.guigui.base.application.App;

import chat.message.UnilateralMessage;
import app.util.GuiHelper;
import app.util.Logger;

public class CollectLevelMessage extends UnilateralMessage {
    public String collectLevelText;

    public CollectLevelMessage(String incomingJson) {
        super(incomingJson, "user");
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has("collect_level")) {
                int collectLevel = jsonObject.optInt("collect_level");
                // The resource name is built from the number, so collect_level 3 looks up the
                // string resource text_collect_level_3. When the key is absent, collectLevelText
                // stays null.
                this.collectLevelText = App.appContext.getString(GuiHelper.getResourceId(App.appContext, "text_collect_level_" + collectLevel, "string"));
            }
        } catch (JSONException e) {
            Logger.error("ExampleAppRongYun", "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * Delivers this message to its subscribers through org.greenrobot.eventbus.EventBus.getDefault().post.
     */
    public void postEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }
}
