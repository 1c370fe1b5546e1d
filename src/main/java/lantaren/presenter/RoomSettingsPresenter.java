/*
 * Sends a room-settings update to a JsonRequestApiImpl model and, once the server accepts it,
 * copies the changed values into local state before notifying listeners. Each known key present in
 * the request JSON is applied in turn. Then a RoomUserEvent carrying the current room is posted on
 * the default EventBus, and every view gets onUpdateSuccess. A failure leaves local state
 * untouched and reaches views through onUpdateFailed.
 */
package lantaren.presenter;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;

import app.api.ApiObserver;
import app.event.RoomUserEvent;
import app.gift2.LantaRenManager;
import app.luck.JsonRequestApiImpl;
import app.mvp3.BasePresenter;
import app.restriction.BanNotice;
import app.session.UserSession;
import app.util.SafeTypeParser;
import contract.PlayContract;
import plugin.loader.PluginLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * On a successful update, every changed key is written to both LantaRenManager's current room and
 * the session room info, so the two copies stay equal.
 */
public class RoomSettingsPresenter extends BasePresenter<PlayContract.PlayView> implements PlayContract.PlayPresenter {
    /**
     * Chosen in the constructor; every update goes through it.
     */
    public PlayContract.PlayModel model;

    public RoomSettingsPresenter(PlayContract.PlayView view) {
        super(view);
        model = new JsonRequestApiImpl();
    }

    @Override
    public void updateRoomInfo(String tagId, JSONObject jsonObject) {
        model.updateRoomInfo(tagId, jsonObject, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // If any step throws JSONException or NullPointerException, the later keys are
                // skipped but the earlier ones stay applied, and the event post and
                // onUpdateSuccess after the try still run.
                try {
                    // A non-empty tagId replaces the whole tag list with a single parsed id; an
                    // empty or null tagId leaves the existing tags as they are.
                    if (!TextUtils.isEmpty(tagId)) {
                        List<Integer> tagIds = new ArrayList<>();
                        tagIds.add(SafeTypeParser.INSTANCE.toInt(tagId));
                        LantaRenManager.getInstance().getCurrentRoom().setTagIds(tagIds);
                        UserSession.getInstance().getRoomInfo().setTagIds(tagIds);
                    }
                    if (jsonObject.has("54")) {
//                        房间 密码
                        if (TextUtils.isEmpty(jsonObject.get("54").toString())) {
                            LantaRenManager.getInstance().getCurrentRoom().setPasswordState(2);
                            UserSession.getInstance().getRoomInfo().setPasswordState(2);
                            UserSession.getInstance().getRoomInfo().setRoomPassword("");
                            LantaRenManager.getInstance().getCurrentRoom().setRoomPassword("");
                        } else {
                            LantaRenManager.getInstance().getCurrentRoom().setPasswordState(1);
                            UserSession.getInstance().getRoomInfo().setPasswordState(1);
                            String password = jsonObject.get("54").toString();
                            UserSession.getInstance().getRoomInfo().setRoomPassword(password);
                            LantaRenManager.getInstance().getCurrentRoom().setRoomPassword(password);
                        }
                    }
                    if (jsonObject.has("61")) {
//                        房间开启或关闭隐身状态
                        boolean inRoom = jsonObject.getBoolean("61");
                        LantaRenManager.getInstance().getCurrentRoom().setShowInUser(inRoom);
                        UserSession.getInstance().getRoomInfo().setShowInUser(inRoom);
                    }
                    if (jsonObject.has("108")) {
//                        房间 混响
                        int roomReverberationStatus = jsonObject.getInt("108");
                        LantaRenManager.getInstance().getCurrentRoom().setRoomReverberationStatus(roomReverberationStatus);
                        UserSession.getInstance().getRoomInfo().setRoomReverberationStatus(roomReverberationStatus);
                    }
                    if (jsonObject.has("109")) {
//                        房间 变声
                        int roomVoiceChangeStatus = jsonObject.getInt("109");
                        LantaRenManager.getInstance().getCurrentRoom().setRoomVoiceChangeStatus(roomVoiceChangeStatus);
                        UserSession.getInstance().getRoomInfo().setRoomVoiceChangeStatus(roomVoiceChangeStatus);
                    }
                    if (jsonObject.has("56")) {
                        String showFile = (String) jsonObject.get("56");
                        // Only the exact string true turns the flag on; any other string, such as
                        // TRUE or 1, turns it off.
                        LantaRenManager.getInstance().getCurrentRoom().setShowFire(showFile.equals("true"));
                        UserSession.getInstance().getRoomInfo().setShowFire(showFile.equals("true"));
                    }
                    if (jsonObject.has("71")) {
                        String showFile = (String) jsonObject.get("71");
                        LantaRenManager.getInstance().getCurrentRoom().setShowGif(showFile.equals("true"));
                        UserSession.getInstance().getRoomInfo().setShowGif(showFile.equals("true"));
                    }
                    // The name and description are applied locally only when the loaded plugin's
                    // enableLottery() is true. Otherwise the request was still sent, but the local
                    // copies keep their old values.
                    if (jsonObject.has("1") && PluginLoader.getInstance().getPlugin().enableLottery()) {
//                        房间名称
                        String roomName = jsonObject.getString("1");
                        LantaRenManager.getInstance().getCurrentRoom().setRoomName(roomName);
                        UserSession.getInstance().getRoomInfo().setRoomName(roomName);
                        // The toast appears only for a name change, not for any other key.
                        Toaster.show(R.string.you_room_name_already_upload_success);
                    }
                    if (jsonObject.has("55") && PluginLoader.getInstance().getPlugin().enableLottery()) {
//                       房间描述
                        String roomPlayDesc = jsonObject.getString("55");
                        LantaRenManager.getInstance().getCurrentRoom().setRoomPlayDesc(roomPlayDesc);
                        UserSession.getInstance().getRoomInfo().setRoomPlayDesc(roomPlayDesc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Posted after all the writes, so subscribers read the updated room together with
                // the user built by UserInfo.buildSelf().
                EventBus.getDefault().post(new RoomUserEvent(UserInfo.buildSelf(), LantaRenManager.getInstance().getCurrentRoom()));
                forEachView(v -> v.onUpdateSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                // code 605 additionally shows the ban notice
                if (ex.getCode() != 605) {
                    // Every failure reaches views with its exception, whatever its code.
                    forEachView(v -> v.onUpdateFailed(ex));
                } else {
                    BanNotice.INSTANCE.showBanToast(ex);
                    forEachView(v -> v.onUpdateFailed(ex));
                }
            }
        });
    }
}
