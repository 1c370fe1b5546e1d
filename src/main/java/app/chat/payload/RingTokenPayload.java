/*
 * Wraps a ring-token bean that JsonUtil parses from a JSON string. Any exception during parsing is
 * logged and leaves ringToken null, so callers must check getRingToken for null before using it.
 */
package app.chat.payload;

import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;

import app.util.JsonUtil;
import app.util.Logger;

public final class RingTokenPayload {

    public ChatUseRingTokenBean ringToken;

    public final ChatUseRingTokenBean getRingToken() {
        return ringToken;
    }

    public final void setRingToken(ChatUseRingTokenBean ringToken) {
        this.ringToken = ringToken;
    }

    public RingTokenPayload(String jsonStr) {
        try {
            ChatUseRingTokenBean model = JsonUtil.parseObject(jsonStr, ChatUseRingTokenBean.class);
            this.ringToken = model;
        } catch (Exception e) {
            Logger.error("ChatRongYun", "创建消息失败：" + e.getMessage());
        }
    }
}
