/*
 * Reads roomId, roomType and microphoneIndex from a JSON payload, taking them from the nested
 * "messageExtern" JSON text when that key exists. parse() then shows a toast, naming the mic
 * position when the index is positive and a generic notice otherwise.
 */
package com.brarito.guigui.bussinessModel.api.message.system;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.GuiHelper;
import app.util.Logger;

/**
 * 麦位认证未通过推送
 */

public class SystemMicViolationMessage extends BaseSystemMessage {
    public int roomId;
    private static final String KEY_ROOMID = "roomId";
    private static final String KEY_ROOMTYPE = "roomType";
    private static final String KEY_MIC_INDEX = "microphoneIndex";
    public int roomType;
    public int microphoneIndex;

    public SystemMicViolationMessage(String inString) {
        super();
        try {
            JSONObject jsonObject = new JSONObject(inString);
            // getString requires messageExtern to be a string holding JSON. Once it is parsed, the
            // outer object is replaced, so outer-level roomId and similar keys are ignored.
            if (jsonObject.has("messageExtern")) {
                jsonObject = new JSONObject(jsonObject.getString("messageExtern"));
            }

            if (jsonObject.has(KEY_ROOMID)) {
                this.roomId = jsonObject.optInt(KEY_ROOMID);
            }
            if (jsonObject.has(KEY_ROOMTYPE)) {
                this.roomType = jsonObject.optInt(KEY_ROOMTYPE);
            }
            if (jsonObject.has(KEY_MIC_INDEX)) {
                this.microphoneIndex = jsonObject.optInt(KEY_MIC_INDEX);
            }
        } catch (JSONException e) {
            Logger.error("DemoRongYun",  "创建消息失败：" + e.getMessage());
        }
    }

    /**
     * The index is shifted to 1-based before display, so index 2 shows as position 3. The shift
     * mutates the field, and each call adds 1 again. Index 0 or negative uses the message without
     * a position.
     */
    public void parse() {
        if (this.microphoneIndex > 0) {
            this.microphoneIndex += 1;
            Toaster.show(String.format(GuiHelper.getAppString(R.string.text_the_mic_background_check_did_not_pass), this.microphoneIndex));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_the_mic_background_check_did_not_pass_1));
        }
    }

}
