/*
 * Sends room horn messages, images and text messages through a ChatSenderModel and reports each
 * outcome to the attached ChatSender listeners. Text and horn requests carry an extra JSON built
 * from the sender, the @-mentioned users, the sender's room contract and the super CP flag. All of
 * these are read from shared managers just before the call. Image and text sends first require
 * speak permission and show a toast without it. A successful text send also builds a local
 * RoomMessage and posts it as a RoomMessageEvent before the listeners hear of it.
 */
package lantaren.presenter;

import android.text.TextUtils;

import account.AccountManager;
import app.api.ApiObserver;
import app.api.SafeApiObserver;
import lantaren.contract.ChatSender;
import app.event.RoomMessageEvent;
import app.gift2.ContractManager2;
import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;
import app.level.LevelUtils;
import app.luck.HornApiImpl;
import app.mvp3.BasePresenter;
import app.session.UserSession;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RoomChatPresenter extends BasePresenter<ChatSender.ChatSenderListener> implements ChatSender.ChatSenderApi {

    /**
     * Initialised at its declaration, so both constructors get a HornApiImpl.
     */
    public ChatSender.ChatSenderModel model = new HornApiImpl();

    public RoomChatPresenter(ChatSender.ChatSenderListener modelListener) {
        super(modelListener);
    }

    @Override
    public void sendHorn(int type, String content, final int consumeType, List<AtUser> mAtUsers) {
        final int tmpRoomId = LantaRenManager.getInstance().getCurrentRoomId();
        // The contract is built for the logged-in user's id, taken from UserSession.
        RoomContractInfo contractInfo = ContractManager2.getInstance().buildRoomContract(
                UserSession.getInstance().getUser().userId
        );
        boolean superCP = ContractManager2.getInstance().isSuperCP();

        // consumeType is passed to the model as given. On success the listener gets the response
        // list unchanged.
        model.sendHorn(tmpRoomId, type, content, consumeType, mAtUsers, UserInfo.buildSelf().toExtraJson(mAtUsers, contractInfo, superCP).toString(), new ApiObserver<ArrayList<VoiceHornResponse>>() {
            @Override
            public void onSuccess(ArrayList<VoiceHornResponse> data) {
                postHornSent(RoomChatPresenter.this, callbackView -> notifyHornSent(data, callbackView));
            }

            public static void notifyHornSent(ArrayList<VoiceHornResponse> data,
                                              ChatSender.ChatSenderListener callbackView) {
                callbackView.onSendHornSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                postHornError(RoomChatPresenter.this, callbackView -> notifyHornError(e, callbackView));
            }

            private static void notifyHornError(ApiException e,
                                                ChatSender.ChatSenderListener callbackView) {
                callbackView.onSendHornFailed(e.getCode());
            }
        });
    }

    /**
     * The other post helpers behave the same way: each passes its action to forEachView.
     */
    public static void postHornSent(RoomChatPresenter roomChatPresenter, ViewAction<ChatSender.ChatSenderListener> callbackViewViewAction) {
        roomChatPresenter.forEachView(callbackViewViewAction);
    }

    public static void postHornError(RoomChatPresenter roomChatPresenter, ViewAction<ChatSender.ChatSenderListener> callbackViewViewAction) {
        roomChatPresenter.forEachView(callbackViewViewAction);
    }

    @Override
    public void sendImage(File file) {
        // Without speak permission, only a toast is shown: no request is made and no listener is
        // called.
        if (!AccountManager.getInstance().getAccount().hasSpeakPermission()) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
            return;
        }

        final int tmpRoomId = LantaRenManager.getInstance().getCurrentRoomId();
        final int roomType = LantaRenManager.getInstance().getRoomType();

        // SafeApiObserver adds onCode, which this method forwards together with the file to
        // onImageUploadProgress.
        model.sendImage(tmpRoomId, roomType, UserInfo.buildSelf(), file, new SafeApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                postImageUrl(
                        RoomChatPresenter.this, callbackView -> notifyImageUrl(data, file, callbackView)
                );
            }

            public static void notifyImageUrl(String data, File file,
                                              ChatSender.ChatSenderListener callbackView) {
                // Reports the server string together with the local file path, so the listener
                // gets both.
                callbackView.onSendImageSuccess(data, file.getPath());
            }

            @Override
            public void onFailure(ApiException e) {
                postImageError(RoomChatPresenter.this, callbackView -> notifyImageError(e, callbackView));
            }

            public static void notifyImageError(ApiException e,
                                                ChatSender.ChatSenderListener callbackView) {
                // Image failures use the same onSendMessageFailed callback as text failures.
                callbackView.onSendMessageFailed(e.getCode());
            }

            @Override
            public void onCode(int code) {
                postImageProgress(
                        RoomChatPresenter.this, callbackView -> notifyImageProgress(file, code, callbackView)
                );
            }

            public static void notifyImageProgress(File file, int code,
                                                   ChatSender.ChatSenderListener callbackView) {
                callbackView.onImageUploadProgress(file, code);
            }
        });
    }

    public static void postImageUrl(RoomChatPresenter roomChatPresenter, ViewAction<ChatSender.ChatSenderListener> callbackViewViewAction) {
        roomChatPresenter.forEachView(callbackViewViewAction);
    }

    public static void postImageProgress(RoomChatPresenter roomChatPresenter, ViewAction<ChatSender.ChatSenderListener> callbackViewViewAction) {
        roomChatPresenter.forEachView(callbackViewViewAction);
    }

    public static void postImageError(RoomChatPresenter roomChatPresenter, ViewAction<ChatSender.ChatSenderListener> callbackViewViewAction) {
        roomChatPresenter.forEachView(callbackViewViewAction);
    }

    @Override
    public void sendText(String text, List<AtUser> atUsers) {
        if(!AccountManager.getInstance().getAccount().hasSpeakPermission()) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
            return;
        }

        final int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        final int roomType = LantaRenManager.getInstance().getRoomType();
        // The contract info and super CP flag are captured once. They are used both in the
        // request's extra JSON and in the local RoomMessage, so the two agree.
        RoomContractInfo contractInfo = ContractManager2.getInstance().buildRoomContract(
                UserSession.getInstance().getUser().userId
        );
        boolean superCP = ContractManager2.getInstance().isSuperCP();

        model.sendText(roomId, roomType, text, UserInfo.buildSelf().toExtraJson(atUsers, contractInfo, superCP).toString(), 0, new ApiObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // The local message mirrors the sender's current profile: the VIP fields, the
                // colourful name, the top contract type, the level of type 6 from the level list,
                // and the manager role in this room.
                RoomMessage roomMessage = new RoomMessage();
                UserInfo self = UserInfo.buildSelf();

                // the server may return a filtered version of the text
                if(TextUtils.isEmpty (data)) {
                    roomMessage.setContent(text);
                } else {
                    roomMessage.setContent(data);
                }
                roomMessage.setSender(self);
                // Message type 1 is set for every text sent here.
                roomMessage.setMessageType(1);
                roomMessage.setAtUserList(atUsers);
                roomMessage.setContractInfo(contractInfo);
                roomMessage.setSuperCP(superCP);
                roomMessage.setVipType(self.vipType);
                roomMessage.setVipState(self.vipState);
                roomMessage.setColorfulNameId(self.colorfulNameId);
                roomMessage.setShowMaxContractType(ContractManager2.getInstance().getTopContractType());
                roomMessage.setVipLevel(LevelUtils.getLevelByType(self.getLevelList(), (byte) 6));
                roomMessage.setManagerType(RoomManagerStore.getInstance().getRoleOf(self));

                // Posted before the listener callback, so event subscribers see the message first.
                EventBus.getDefault().post(new RoomMessageEvent(roomMessage));

                // The listener receives the text as typed, even when the server returned different
                // content for the posted message.
                postTextSent(
                        RoomChatPresenter.this, callbackView -> notifyTextSent(text, callbackView)
                );
            }

            public static void notifyTextSent(String text, ChatSender.ChatSenderListener callbackView) {
                callbackView.onSendTextSuccess(text);
            }

            @Override
            public void onFailure(ApiException e) {
                postTextError(
                        RoomChatPresenter.this, callbackView -> notifyTextError(e, callbackView)
                );
            }

            public static void notifyTextError(ApiException e, ChatSender.ChatSenderListener callbackView) {
                callbackView.onSendMessageFailed(e.getCode());
            }
        });
    }

    public static void postTextSent(RoomChatPresenter roomChatPresenter, ViewAction<ChatSender.ChatSenderListener> callbackViewViewAction) {
        roomChatPresenter.forEachView(callbackViewViewAction);
    }

    public static void postTextError(RoomChatPresenter roomChatPresenter, ViewAction<ChatSender.ChatSenderListener> callbackViewViewAction) {
        roomChatPresenter.forEachView(callbackViewViewAction);
    }

    public RoomChatPresenter() {}
}
