/*
 * Caches the admin list of the current room and answers role questions against it. loadManagers
 * registers for EventBus and refills the list from the server. FriendAction and UserAuthMessage
 * events then add and remove entries, room exit empties the list, and clear empties it and
 * unregisters. Entries are matched by user id. The room owner comes from LantaRenManager's current
 * room, not from this list.
 */
package app.gift2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiObserver;
import app.event2.FriendAction;
import app.event2.IntValueEventG;
import app.event2.LogoutEvent;
import app.event2.RoomExitEvent;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import api.service.VoiceApi;
import chat.message2.UserAuthMessage;

public class RoomManagerStore {
    public static RoomManagerStore instance;
    /**
     * getManagers hands out this live list, so callers see later additions and removals.
     */
    public List<UserInfo> managers = new ArrayList<>();

    public static RoomManagerStore getInstance() {
        if (instance == null) {
            synchronized (RoomManagerStore.class) {
                if (instance == null) {
                    instance = new RoomManagerStore();
                }
            }
        }
        return instance;
    }

    /*
     * 获取指定用户在当前房间的身份
     */
    public int getRoleOf(UserInfo user){
        // Returns 1 for the owner, 2 for a listed manager and 0 otherwise, including for a null
        // user or no current room. The owner check runs first, so an owner who is also listed gets
        // 1.
        if (user == null || LantaRenManager.getInstance().getCurrentRoom() == null) return 0;
        if (LantaRenManager.getInstance().getCurrentRoom().getUserId() == user.getUserId()) return 1;//房主
        if (isManager(user)) return 2;//管理
        return 0;//普通
    }

    public List<UserInfo> getManagers() {
        return managers;
    }

    public boolean isSelfManager() {
        // Returns false for the owner even if listed, whereas isSelfInList checks the list alone.
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) return false;
        if (getManagers().size() == 0) return false;
        for (UserInfo manager : getManagers()) {
            if (manager.getUserId() == UserSession.getInstance().getUser().userId) {
                return true;
            }
        }
        return false;
    }



    public boolean canBecomeManager(UserInfo user){
        // Returns false for the room owner or anyone already listed. user must be non-null because
        // its id is read without a check.
        if (LantaRenManager.getInstance().getCurrentRoom() != null && LantaRenManager.getInstance().getCurrentRoom().getUserId() == user.getUserId()) return false;
        for (UserInfo userInfo : getManagers()) {
            if (userInfo.getUserId() == user.getUserId()) {
                return false;
            }
        }
        return true;
    }

    public boolean containsUserId(int userId){
        for (UserInfo userInfo : managers) {
            if (userInfo.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    public boolean isManager(UserInfo user) {
        for (UserInfo manager : getManagers()) {
            if (manager.getUserId() == user.getUserId()) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        managers.clear();
        EventBusUtil.unregisterSafely(this);
    }

    public void loadManagers(int roomId, int roomType) {
        EventBusUtil.registerSafely(this);
        // Clears at once so a previous room's admins don't answer while the request is pending.
        // onSuccess clears again before filling, and a failed request leaves the list empty.
        managers.clear();
        VoiceApi.getVoiceUserAdminList(roomId, roomType, new ApiObserver<List<UserInfoRespBean>>() {

            @Override
            public void onSuccess(List<UserInfoRespBean> list) {
                managers.clear();
                for (UserInfoRespBean data : list) {
                    managers.add(data.toUserInfo());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public int getManagerCount() {
        return getManagers().size();
    }

    public boolean isSelfInList() {
        return containsUserId(UserSession.getInstance().getUser().userId);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent event) {
        managers.clear();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendAction action) {

        // First removes every entry with the action's user id, so ADD replaces an entry instead of
        // duplicating it and other actions only remove.
        for (Iterator<UserInfo> iterator = managers.iterator(); iterator.hasNext(); ) {
            UserInfo userInfo = iterator.next();
            if (userInfo.getUserId() == action.getUser().getUserId()) {
                iterator.remove();
            }
        }

        if (action == FriendAction.ADD) {
            managers.add(action.getUser());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserAuthMessage event) {
        // Grants are keyed on userInfo's id and revocations on toUserId. When the user in question
        // is the current user, a grant also sets the current room's password from the message and
        // posts IntValueEventG(1). A revocation of the current user posts IntValueEventG(2).
        if (event.admin) {
            // Added only if the user is not already listed.
            if (!containsUserId(event.userInfo.getUserId())) managers.add(event.userInfo);
            //自己被设置为房管
            if(event.userInfo.getUserId() == UserSession.getInstance().getUser().userId){
                Toaster.show(GuiHelper.getAppString(R.string.text_set_as_room_manager));
                LantaRenManager.getInstance().getCurrentRoom().setRoomPassword(event.password);
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntValueEventG(1));
            }
        } else {
            int toUserId = event.toUserId;
            // Removes every matching entry, and the toast and event fire only when one was
            // actually listed.
            for (Iterator<UserInfo> iterator = managers.iterator(); iterator.hasNext(); ) {
                UserInfo userInfo = iterator.next();
                if (userInfo.getUserId() == toUserId) {
                    iterator.remove();
                    if(toUserId == UserSession.getInstance().getUser().userId){
                        Toaster.show(GuiHelper.getAppString(R.string.text_remove_room_manager));
                        org.greenrobot.eventbus.EventBus.getDefault().post(new IntValueEventG(2));
                    }
                }
            }
        }
    }


}
