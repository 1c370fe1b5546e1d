/*
 * Parses a drawing message whose handPaintedInfo entry is a JSON array held as a string. Each
 * element becomes a GraffitiBean: its gift fields and location text are copied, then castXyArr is
 * called on it. index is read first, so it is set even when the array part fails.
 */
package chat.message2;

import android.text.TextUtils;

import chat.message.MultilateralMessage;
import app.util.Logger;

import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraffitiMessage extends MultilateralMessage {
    public static final String KEY_HAND_PAINTED_INFO = "handPaintedInfo";
    public static final String KEY_INDEX = "index";
    public List<GraffitiBean> graffitiList;
    public int index;


    public GraffitiMessage(String incomingJson) {
        super(incomingJson);
        // This catch takes any Exception, so errors raised by getJSONObject or castXyArr are
        // logged as well as JSON parse errors.
        try {
            JSONObject jsonObject = new JSONObject(incomingJson);
            if (jsonObject.has(KEY_INDEX)) {
                index = jsonObject.optInt(KEY_INDEX);
            }
            if (jsonObject.has(KEY_HAND_PAINTED_INFO)) {
                // 涂鸦信息是 JSON 数组字符串
                String info = jsonObject.optString(KEY_HAND_PAINTED_INFO);
                // When the value is an empty string, the constructor returns here and graffitiList
                // stays null instead of becoming an empty list.
                if (TextUtils.isEmpty(info)) return;
                JSONArray jsonArray = new JSONArray(info);
                // The list exists before the loop, so an element that fails partway leaves
                // graffitiList holding the beans added before it.
                graffitiList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    GraffitiBean graffitiBean = new GraffitiBean();
                    if (item.has("giftId")){
                        graffitiBean.giftId = item.optInt("giftId");
                    }
                    if (item.has("giftNum")){
                        graffitiBean.giftNum = item.optInt("giftNum");
                    }if (item.has("goodsPrice")){
                        graffitiBean.goodsPrice = item.optInt("goodsPrice");
                    }if (item.has("isPack")){
                        graffitiBean.isPack = item.optInt("isPack");
                    }if (item.has("locationArray")){
                        graffitiBean.locationArray = item.optString("locationArray");
                    }
                    // Called on every bean, including one whose locationArray key was absent from
                    // its element.
                    graffitiBean.castXyArr();
                    graffitiList.add(graffitiBean);
                }
            }
        } catch (Exception e) {
            Logger.error("DemoRongYun", "创建消息失败：" + e.getMessage());
        }
    }

}
