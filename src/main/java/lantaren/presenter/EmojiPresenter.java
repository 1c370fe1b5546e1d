/*
 * Sends emojis and loads the emoji catalogue through a GifPanelModel, and relays each server
 * result to the attached GifPanel views. sendEmoji maps the emoji id to a request type and value.
 * On success it parses the server string into a count before notifying views. loadEmojis hands the
 * loaded map to views on success. Every view notification goes through the static post helpers,
 * which pass a ViewAction to the base class's forEachView.
 */
package lantaren.presenter;

import app.api.ApiObserver;
import app.contract.GifPanelContract;
import app.luck.EmojiApiImpl;
import app.mvp3.BasePresenter;
import app.util.SafeTypeParser;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import java.util.List;
import java.util.Map;

public class EmojiPresenter extends BasePresenter<GifPanelContract.GifPanelCallbackView> implements GifPanelContract.GifPanelPresenter {

    /**
     * Created in the constructor as an EmojiApiImpl; it is public and not final, so code outside
     * can replace it after construction.
     */
    public GifPanelContract.GifPanelModel model;

    public EmojiPresenter(GifPanelContract.GifPanelCallbackView callbackView) {
        super(callbackView);
        model = new EmojiApiImpl();
    }

    @Override
    public void sendEmoji(int senderId, int receiverId, int emojiId, int role) {
        // Both type and id start as the emoji id. E.g. emojiId 124 keeps type 124 with an empty
        // value, while emojiId 50 becomes type 2 with value "50".
        int id = emojiId, type = emojiId;
        String value = "";
        // emojis outside this set are sent as type 2 with their id as the value
        if(id != 124 && id != 119 && id != 125 && id != 126 && id != 127 && id != 123 && id != 120 && id != 121 && id != 122) {
            type = 2;
            value = emojiId + "";
        }

        model.sendEmoji(senderId, receiverId, type, UserInfo.buildSelf(), value, role, new ApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // A response that fails to parse leaves the count at 0, because the exception is
                // swallowed. For emoji 123 the count is forced to 1, whatever the server returned.
                int num = 0;
                try {
                    num = SafeTypeParser.INSTANCE.toInt(data);
                } catch (Exception ignored) {
                }
                if(id == 123) num = 1;
                // The lambda needs an effectively final copy, because num is reassigned above.
                int finalNum = num;
                postSendSuccess(
                        EmojiPresenter.this,
                        gifPanelCallbackView -> notifySendSuccess(emojiId, finalNum, gifPanelCallbackView));

            }

            public static void notifySendSuccess(int emojiId,
                                                 int finalNum,
                                                 GifPanelContract.GifPanelCallbackView gifPanelCallbackView) {
                gifPanelCallbackView.onSendEmojiSuccess(emojiId, finalNum);
            }

            @Override
            public void onFailure(ApiException e) {
                postSendError(
                        EmojiPresenter.this,
                        gifPanelCallbackView -> notifySendError(e, gifPanelCallbackView));
            }

            public static void notifySendError(ApiException e,
                                         GifPanelContract.GifPanelCallbackView gifPanelCallbackView) {
                gifPanelCallbackView.onSendEmojiFailed(e.getCode());
            }
        });
    }

    /**
     * Has the same effect as postSendError and postEmojiLoaded: each one hands the given action to
     * forEachView of the given presenter.
     */
    public static void postSendSuccess(EmojiPresenter emojiPresenter, ViewAction<GifPanelContract.GifPanelCallbackView> gifPanelCallbackViewViewAction) {
        emojiPresenter.forEachView(gifPanelCallbackViewViewAction);
    }

    public static void postSendError(EmojiPresenter emojiPresenter, ViewAction<GifPanelContract.GifPanelCallbackView> gifPanelCallbackViewViewAction) {
        emojiPresenter.forEachView(gifPanelCallbackViewViewAction);
    }

    @Override
    public void loadEmojis() {
        // The map reaches views exactly as the model delivered it: keyed by String, with a list of
        // EmojInfo for each key.
        model.loadEmojis(new ApiObserver<Map<String, List<EmojInfo>>>() {
            @Override
            public void onSuccess(Map<String, List<EmojInfo>> data) {
                postEmojiLoaded(
                        EmojiPresenter.this,
                        gifPanelCallbackView -> notifyEmojisLoaded(data, gifPanelCallbackView));

            }

            public static void notifyEmojisLoaded(Map<String, List<EmojInfo>> data, GifPanelContract.GifPanelCallbackView gifPanelCallbackView) {
                gifPanelCallbackView.onEmojisLoaded(data);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public static void postEmojiLoaded(EmojiPresenter emojiPresenter, ViewAction<GifPanelContract.GifPanelCallbackView> gifPanelCallbackViewViewAction) {
        emojiPresenter.forEachView(gifPanelCallbackViewViewAction);
    }
}
