package jump;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows one room entry: where the user came from (the static {@link #source}, set by the screen
 * that starts the join), the room being joined, and the result of each step of the join
 * (room info, mic list, voice SDK, chat room, room join), each sent as an analytics event with
 * the time since the join started.
 */
public class JumpContext {

    /** Where a room entry started. */
    public static final class JumpSource {
        public static final int NONE = 0;
        public static final int WELCOME_ROOM = 1;
        public static final int MY_ROOM_CLICK = 2;
        public static final int ROOM_TO_ROOM = 3;
        public static final int H5_WEB_ROOM = 4;
        public static final int CHAT_PAGE_ROOM = 5;
        public static final int INVITED_ROOM = 6;
        public static final int FOOT_PRINT = 7;
        public static final int FOLLOW_ROOM = 8;
        public static final int GLOBAL_NOTIFY_ROOM = 9;
        public static final int LUCY_ROOM = 10;

        private JumpSource() {
        }
    }

    public static final JumpContext INSTANCE = new JumpContext();
    public static final JumpContext instance = INSTANCE;

    /** The source of the entry in progress; {@link JumpSource#NONE} when unknown. */
    public static int source = JumpSource.NONE;

    private int roomId;
    private int roomType;
    private long startTime;
    private boolean awaitingResume;

    /** Starts following the join of a room. */
    public synchronized void setRoom(int roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.startTime = System.currentTimeMillis();
        this.awaitingResume = true;
    }

    public void setSource(int newSource) {
        source = newSource;
    }

    /** Forgets the source once the room screen is being started; the join itself ends at {@link #handleResume()}. */
    public synchronized void clear() {
        source = JumpSource.NONE;
    }

    private synchronized void report(String step, int code, int stepRoomId, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("source", String.valueOf(source));
        params.put("room_id", String.valueOf(stepRoomId));
        params.put("room_type", String.valueOf(roomType));
        params.put("code", String.valueOf(code));
        if (message != null) {
            params.put("message", message);
        }
        if (startTime > 0) {
            params.put("cost_ms", String.valueOf(System.currentTimeMillis() - startTime));
        }
        if (App.appContext != null) {
            MobclickAgent.onEvent(App.appContext, step, params);
        }
    }

    public void logRoomInfoResult(int code, int roomId, String message) {
        report("room_join_info", code, roomId, message);
    }

    public void logMicListResult(int code, int roomId, String message) {
        report("room_join_mic_list", code, roomId, message);
    }

    public void recordResult(int code, int roomId) {
        report("room_join_sdk", code, roomId, null);
    }

    public void reportChatRoomJoin(int code, int roomId, String message) {
        report("room_join_chat_room", code, roomId, message);
    }

    public void reportRoomJoin(int code, int roomId, String message) {
        report("room_join", code, roomId, message);
    }

    /** The room screen is shown: the first resume after a join ends it with a "shown" event. */
    public void handleResume() {
        int shownRoomId;
        synchronized (this) {
            if (!awaitingResume) {
                return;
            }
            awaitingResume = false;
            shownRoomId = roomId;
        }
        report("room_join_shown", 0, shownRoomId, null);
        synchronized (this) {
            roomId = 0;
            roomType = 0;
            startTime = 0;
        }
    }
}
