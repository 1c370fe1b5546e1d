/*
 * Pulls new helper messages from the server and writes them into the local chat conversation "-8".
 * onNewMessage reads the last saved version for the current user and runs requestStationMessages
 * through RxHelper. When data arrives, it loads local history for "-8" and passes both the data
 * and that history to insertNewMessages. insertNewMessages saves the new version, drops entries
 * that are read, already stored or empty, and turns each remaining entry into a local message or a
 * direct send according to its type. The requesting flag lets only one pull run at a time.
 */
package app.gift2;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.StationMessageData;

import api.service.FriendApi;
import app.api.ApiObserver;
import app.callback.ResultCallback;
import app.chatevent.SystemMessageEvent;
import org.greenrobot.eventbus.EventBus;
import friend.FriendListChangedEvent;
import app.rongcloud.RongCloudManager;
import io.reactivex.Emitter;
import app.session.UserSession;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.GuiHelper;
import app.util.RxHelper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 小助手消息管理器
 */
public class HelperMessageManager {

    private static final String TAG = "HelperMessageManager_";

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static HelperMessageManager instance;

    /**
     * Set when onNewMessage starts a pull. Cleared when the request fails or once the local
     * history lookup returns, whether that lookup succeeds or fails.
     */
    private boolean requesting;

    public static HelperMessageManager getInstance() {
        if (instance == null) {
            instance = new HelperMessageManager();
        }
        return instance;
    }

    // 消息入库
    private synchronized void insertNewMessages(StationMessageData value, List<Message> messages) {
        // 更新最后消息版本-用作下次增量更新
        PrefsStore.getInstance().putLong("H5MESSAGE_PULL" + UserSession.getInstance().getUser().userId, value.getVersion());
        Logger.d(TAG, "本次新获取的小助手消息长度:" + value.getData().size());
        // The version was saved before this loop starts, so it advances even when every entry in
        // the batch is skipped. The filters run in order: read, already inserted, empty contents.
        for (StationMessageData.DataInfo info : value.getData()) {
            // 判断当前消息是否已读
            if (info.getIsRead() == 2) {
                Logger.d(TAG, "该条消息已读,messageId:" + info.getMessageId());
                continue;
            }
            boolean inserted = isMessageInserted(info, messages);
            // 判断当前消息是否已插入
            if (inserted) {
                Logger.d(TAG, "该条消息已经插入过,messageId:" + info.getMessageId());
                continue;
            }
            // 判断Contents为空
            if (TextUtils.isEmpty(info.getMessageContents())) {
                Logger.d(TAG, "messageContents为空,messageType:" + info.getMessageType());
                continue;
            }
            // 以上筛选通过,消息是最新消息 -> 规范消息、入库
            Logger.d(TAG, "这是一条新消息,messageId:" + info.getMessageId());
            CustomChatHistoryBean customChatHistoryBean;
            // Types 3 and 6 build the same link message, and types 5 and 8 build a mail message.
            // Type 1 with an image becomes a system message. Type 1 without an image is sent at
            // once through RongCloudManager and skips the insert below. Any other type sends an
            // unsupported-type notice instead of the entry itself.
            switch (info.getMessageType()) {
                case 6:
                    // 链接消息
                    customChatHistoryBean = CustomChatHistoryBean.createSystemLinkMessage(info.getMessageId(), info.getMessageContents(), info.getSecondTitle(), info.getMessageLink(),
                            info.getSendTime());
                    break;
                case 3:
                    // 链接消息
                    customChatHistoryBean = CustomChatHistoryBean.createSystemLinkMessage(info.getMessageId(), info.getMessageContents(), info.getSecondTitle(), info.getMessageLink(),
                            info.getSendTime());
                    break;
                case 5:
                case 8:
                    // 信纸消息
                    customChatHistoryBean = CustomChatHistoryBean.createSystemMailMessage(
                            info.getMessageId(),
                            info.getMessageContents(),
                            info.getMessageImgUrl(),
                            info.getMessageLink(),
                            info.getTitle(),
                            info.getSecondTitle(),
                            info.getSecondTitleUrl(),
                            info.getLetterPaperBack(),
                            info.getSendTime());
                    break;

                case 1:
                    // 是否是图文信息
                    if (!TextUtils.isEmpty(info.getMessageImgUrl())) {
                        customChatHistoryBean = CustomChatHistoryBean.createSystemMessage(info.getMessageId(), info.getMessageContents(), info.getMessageImgUrl(), info.getMessageLink(),
                                info.getSendTime());
                    } else {
                        RongCloudManager.getInstance().sendSystemTextMessageWithTitle(info.getMessageId(), info.getMessageContents(), info.getSendTime(), info.getExtendContents(), null);
                        continue;
                    }
                    break;
                default:
                    RongCloudManager.getInstance().sendSystemMessageWithCallback(GuiHelper.getAppString(R.string.no_support_message_type), null);
                    continue;
            }
            // A null bean ends the whole method here, so entries after it in the same batch are
            // not processed.
            if (customChatHistoryBean == null) {
                return;
            }
            // 插入本地数据库
            RongCloudManager.getInstance().insertIncomingMessageNow("-8", customChatHistoryBean.toSystemMessage(),
                    new ResultCallback<Message>() {
                        // Both events are posted once for each message that is inserted, not once
                        // per batch.
                        @Override
                        public void onSuccess(Message message) {
                            EventBus.getDefault().post(new SystemMessageEvent("-8"));
                            EventBus.getDefault().post(new FriendListChangedEvent());
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode error) {
                            Logger.d(TAG, "error" + error);
                        }
                    });
        }
    }

    // 判断当前消息是否已插入（遍历本地聊天记录）
    private boolean isMessageInserted(StationMessageData.DataInfo data, List<Message> messages) {
        // With no local history, nothing counts as already inserted. The history-failure path in
        // onNewMessage depends on this by passing null.
        if (messages == null || messages.size() == 0) {
            return false;
        }
        for (Message message : messages) {
            // Every local message is parsed again for each incoming entry, and entries match when
            // the server message id equals the parsed serverMessageId. Only the history fetched in
            // onNewMessage with the arguments 0 and 40 is compared.
            CustomChatHistoryBean parseMessage = CustomChatHistoryBean.parseImMessage(message);
            if (data.getMessageId().equals(parseMessage.serverMessageId)) {
                return true;
            }
        }
        return false;
    }

    // 网络请求（拉取新消息）
    private void requestStationMessages(long version, Emitter<StationMessageData> emitter) throws Exception {
        // Each request ends in a single onNext or a single onError on the emitter. onComplete is
        // never called here.
        FriendApi.getStationMessages(version, new ApiObserver<StationMessageData>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                Logger.d(TAG, "小助手新消息请求失败：" + e.getCode());
                // The ApiException is passed through unchanged, so its code reaches the
                // subscriber.
                emitter.onError(e);
            }

            @Override
            public void onSuccess(StationMessageData stationMessageData) {
                // A missing payload or data list is reported as error -9, so onNewMessage takes
                // its failure path and clears requesting.
                if (stationMessageData != null && stationMessageData.getData() != null) {
                    // 请求成功-返回数据
                    emitter.onNext(stationMessageData);
                    Logger.d(TAG, "小助手消息请求成功并且有数据-最新Version:" + stationMessageData.getVersion());
                } else {
                    // 请求成功-无数据
                    emitter.onError(new ApiException(-9, GuiHelper.getAppString(R.string.text_no_data)));
                    Logger.d(TAG, "小助手新消息请求成功，但是无数据");
                }
            }
        });
    }

    public void onNewMessage() {
        // A plain field checked without locking. While a pull is running, further calls return at
        // once and are not queued.
        if (requesting){// 避免重复触发拉取消息操作
            return;
        }
        requesting = true;
        // Uses the same per-user key that insertNewMessages writes, so each pull starts from the
        // version saved by the previous successful batch.
        long lastVersion = PrefsStore.getInstance().getLong("H5MESSAGE_PULL" + UserSession.getInstance().getUser().userId);
        Logger.d(TAG, "开始请求小助手消息-上次version:" + lastVersion);

        // The lambda captures lastVersion as read above, so a version saved later does not change
        // this request.
        RxHelper.<StationMessageData>subscribeAsync(new ApiObserver<StationMessageData>() {
            @Override
            public void onFailure(ApiException e) {
                requesting = false;
            }

            @Override
            public void onSuccess(StationMessageData data) {
                // 请求成功-有新数据-查询本地消息记录-数据入库
                RongCloudManager.getInstance().getHistoryMessages("-8", 0, 40, new ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // The flag is cleared before inserting, so a new pull can begin during
                        // this batch. Because insertNewMessages is synchronized, two batches never
                        // run their loops at the same time.
                        requesting = false;
                        Logger.d(TAG, "获取本地聊天记录成功");
                        // 消息入库
                        HelperMessageManager.this.insertNewMessages(data, messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode error) {
                        // History failure still inserts the batch, with null history, so the
                        // duplicate check finds no matches.
                        requesting = false;
                        Logger.d(TAG, "获取本地聊天记录失败：" + error);
                        // 消息入库
                        HelperMessageManager.this.insertNewMessages(data, null);
                    }
                });
            }
        }, (emitter) -> requestStationMessages(lastVersion, emitter));
    }
}
