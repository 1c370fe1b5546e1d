package account;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.HealthyManager;
import com.brarito.guigui.permission.bean.ChannelConfigBean;
import com.brarito.guigui.permission.bean.ChannelConfigData;

import app.download.ResourceDownloadManager;
import app.session.UserSession;
import app.util.GuiHelper;

/**
 * What the signed-in account may do. Three sources decide it:
 * <ul>
 * <li>the account itself: signed in, and not in a ban (user state 2 until the ban end time);</li>
 * <li>the user type: 1 (official staff) and 110 (patrol) moderate rooms and users, and only type 1
 * runs room-level administration; the global config gives each its ban durations;</li>
 * <li>the app channel: the global config says per channel whether password-locked rooms are on
 * (on when the channel has no entry); healthy (teen) mode restricts luck draws.</li>
 * </ul>
 * The channel switch is read once per room stay: {@link #resetState()} on joining a room,
 * {@link #clearState()} on leaving it.
 */
public class AccountManager {

    private static final int USER_TYPE_OFFICIAL = 1;
    private static final int USER_TYPE_PATROL = 110;
    private static final int USER_STATE_BANNED = 2;
    private static final String ROOM_LIST_KEY = "voice_search";

    private static AccountManager instance;

    private int userType;
    private Boolean roomPasswordEnabled;
    private final RoomAccess roomAccess = new RoomAccess();
    private final Rights rights = new Rights();

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /** Re-reads the channel's room switch (on joining a room). */
    public synchronized void resetState() {
        roomPasswordEnabled = readRoomPasswordEnabled();
    }

    /** Drops the room switch read for the room just left. */
    public synchronized void clearState() {
        roomPasswordEnabled = null;
    }

    // ---- the sources ----

    private static boolean signedIn() {
        return UserSession.getInstance().hasToken() && UserSession.getInstance().getUser() != null;
    }

    private static boolean banned() {
        User user = UserSession.getInstance().getUser();
        return user != null && user.userState == USER_STATE_BANNED && user.userBanTime > System.currentTimeMillis();
    }

    /** Signed in and not banned: may apply, follow, speak, take a mic, create a room. */
    private static boolean mayAct() {
        return signedIn() && !banned();
    }

    private boolean isStaff() {
        return userType == USER_TYPE_OFFICIAL || userType == USER_TYPE_PATROL;
    }

    private boolean isOfficial() {
        return userType == USER_TYPE_OFFICIAL;
    }

    private static boolean restricted() {
        return HealthyManager.instance().isBeginHealthyModel();
    }

    private synchronized boolean roomPasswordEnabled() {
        if (roomPasswordEnabled == null) {
            return readRoomPasswordEnabled();
        }
        return roomPasswordEnabled;
    }

    private static boolean readRoomPasswordEnabled() {
        ChannelConfigBean config = ResourceDownloadManager.getInstance().getChannelConfig();
        if (config == null) {
            return true;
        }
        String channel = GuiHelper.getChannelName();
        ChannelConfigData data = null;
        if (channel != null) {
            if (channel.contains("oppo")) {
                data = config.getOppo();
            } else if (channel.contains("xiaomi")) {
                data = config.getXiaomi();
            } else if (channel.contains("baidu")) {
                data = config.getBaidu();
            } else if (channel.contains("meizu")) {
                data = config.getMeizu();
            } else if (channel.contains("huawei")) {
                data = config.getHuawei();
            } else if (channel.contains("yingyongbao")) {
                data = config.getYingyongbao();
            } else if (channel.contains("vivo")) {
                data = config.getVivo();
            } else if (channel.contains("samsung")) {
                data = config.getSamsung();
            } else if (channel.contains("douyin")) {
                data = config.getDouyin();
            }
        }
        return data == null || data.getRoom_password_enable();
    }

    // ---- views on the account ----

    public RoomAccess getConfig() {
        return roomAccess;
    }

    public RoomAccess getSetting() {
        return roomAccess;
    }

    public RoomAccess getSettings() {
        return roomAccess;
    }

    public RoomAccess getChannelPolicy() {
        return roomAccess;
    }

    public RoomAccess getInviteState() {
        return roomAccess;
    }

    public RoomAccess getCurrentUser() {
        return roomAccess;
    }

    public RoomAccess getAccount() {
        return roomAccess;
    }

    public RoomAccess getUserState() {
        return roomAccess;
    }

    public Rights getPermission() {
        return rights;
    }

    public Rights getPermissions() {
        return rights;
    }

    public Rights getUserPermission() {
        return rights;
    }

    public Rights getState() {
        return rights;
    }

    public Rights getSession() {
        return rights;
    }

    public Rights getUser() {
        return rights;
    }

    public Rights getUserInfo() {
        return rights;
    }

    public Rights getSelfInfo() {
        return rights;
    }

    public Rights getAccountInfo() {
        return rights;
    }

    /** Rooms, locked rooms and the account as seen from them. */
    public final class RoomAccess {

        /** Whether password-locked rooms are on for this channel. */
        public boolean isEnabled() {
            return roomPasswordEnabled();
        }

        public boolean isSelected() {
            return roomPasswordEnabled();
        }

        public boolean isValid() {
            return roomPasswordEnabled();
        }

        public boolean isLockedRoomEnabled() {
            return roomPasswordEnabled();
        }

        public boolean isRoomLockAllowed() {
            return roomPasswordEnabled();
        }

        public boolean isActive() {
            return roomPasswordEnabled();
        }

        public boolean canSeeLockedRooms() {
            return roomPasswordEnabled();
        }

        public boolean canViewLockedRoom() {
            return roomPasswordEnabled();
        }

        public boolean hasRoomPermission() {
            return roomPasswordEnabled();
        }

        public boolean hasRoomAccess() {
            return roomPasswordEnabled();
        }

        public boolean isRecharge3000Enabled() {
            return roomPasswordEnabled();
        }

        /** Locked rooms are off for this channel, so a room that turns locked can't be stayed in. */
        public boolean isLocked() {
            return !roomPasswordEnabled();
        }

        /** Healthy (teen) mode: luck draws are out of reach. */
        public boolean isRestricted() {
            return restricted();
        }

        /** The URL key of the room list search. */
        public String getRoomListKey() {
            return ROOM_LIST_KEY;
        }

        /** Whether the global config asks for a verified identity card. */
        public boolean isIdCardRequired() {
            GlobalItemBean config = ResourceDownloadManager.getInstance().getGlobalConfig();
            String value = config.getId_card_config();
            return !TextUtils.isEmpty(value) && ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim()));
        }

        public boolean isManager() {
            return isStaff();
        }

        public boolean isLogin() {
            return signedIn();
        }

        public boolean isAuthenticated() {
            return signedIn();
        }

        public boolean hasPermission() {
            return mayAct();
        }

        public boolean hasSpeakPermission() {
            return mayAct();
        }

        public boolean isPermissionGranted() {
            return mayAct();
        }
    }

    /** What the account may do: its own actions and, for staff, moderation. */
    public final class Rights {

        public boolean isLoggedIn() {
            return signedIn();
        }

        public boolean isActive() {
            return mayAct();
        }

        public boolean hasPermission() {
            return mayAct();
        }

        public boolean hasRoomPermission() {
            return mayAct();
        }

        public boolean hasMicPermission() {
            return mayAct();
        }

        public boolean hasChatPermission() {
            return mayAct();
        }

        public boolean canFollow() {
            return mayAct();
        }

        public boolean isRollBlocked() {
            return restricted();
        }

        /** The ban durations (ms) staff choose from: the official or the patrol list, else none. */
        public String[] getBanTime() {
            GlobalItemBean config = ResourceDownloadManager.getInstance().getGlobalConfig();
            if (isOfficial()) {
                return config.getBanTime(config.getUser_ban_time());
            }
            if (userType == USER_TYPE_PATROL) {
                return config.getBanTime(config.getPatrol_ban_time());
            }
            return new String[0];
        }

        // moderation: official staff and patrol

        public boolean canBanMic() {
            return isStaff();
        }

        public boolean canBanUser() {
            return isStaff();
        }

        public boolean canBanUserInfo() {
            return isStaff();
        }

        public boolean canKickUser() {
            return isStaff();
        }

        public boolean canWarnRoom() {
            return isStaff();
        }

        public boolean canResetMic() {
            return isStaff();
        }

        public boolean canResetRoomName() {
            return isStaff();
        }

        public boolean canResetAnnouncement() {
            return isStaff();
        }

        public boolean canResetRoomBackground() {
            return isStaff();
        }

        public boolean canSeeProhibitState() {
            return isStaff();
        }

        public boolean canControlVoice() {
            return isStaff();
        }

        // room administration: official staff only

        public boolean hasSystemPermission() {
            return isOfficial();
        }

        public boolean canManageRoom() {
            return isOfficial();
        }

        public boolean canTopRoom() {
            return isOfficial();
        }

        public boolean canDropRoomLevel() {
            return isOfficial();
        }

        public boolean canBanRoom() {
            return isOfficial();
        }

        public boolean canBanAll() {
            return isOfficial();
        }

        public boolean canForbidUpdate() {
            return isOfficial();
        }
    }
}
