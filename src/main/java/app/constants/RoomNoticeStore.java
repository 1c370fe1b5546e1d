package app.constants;

import app.util.PrefsStore;

/**
 * Keeps the room notice (play text) the owner last saved on this device, so the editor can
 * offer it again; cleared when the room's notice is changed elsewhere.
 */
public final class RoomNoticeStore {

    public static final RoomNoticeStore INSTANCE = new RoomNoticeStore();

    private static final String KEY_ROOM_NOTICE = "ROOM_NOTICE";

    private RoomNoticeStore() {
    }

    /** The saved notice, "" when there is none. */
    public String getRoomNotice() {
        return PrefsStore.getInstance().getString(KEY_ROOM_NOTICE, "");
    }

    public void saveRoomNotice(String notice) {
        PrefsStore.getInstance().putString(KEY_ROOM_NOTICE, notice == null ? "" : notice);
    }
}
