/*
 * Backs the emoji panel. Loading delegates to the EmojManager singleton, which fills the callback
 * with emoji lists keyed by string, and sending posts an ordinary room message through
 * VoiceApi.sendRoomMessage.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.GifPanelContract.GifPanelModel;
import app.gift2.EmojManager;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.List;
import java.util.Map;

public class EmojiApiImpl implements GifPanelModel {
    public static final String NOBLE_TYPE = "noble";
    public static final String NORMAL_TYPE = "normal";
    public static Map<String, List<EmojInfo>> emojiGroups;

    @Override
    public void loadEmojis(ApiObserver<Map<String, List<EmojInfo>>> callback) {
        EmojManager.getInstance().loadEmojMap(callback);
    }

    /**
     * messageType, text and vip pass straight through, and the literal 0 fills the argument
     * between user and messageType.
     */
    @Override
    public void sendEmoji(int roomId, int roomType, int messageType, UserInfo user, String text, int vip, ApiObserver<String> callback) {
        VoiceApi.sendRoomMessage(roomId, roomType, user, 0, messageType, text, vip, callback);
    }

}
