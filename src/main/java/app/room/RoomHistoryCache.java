/*
 * Keeps the uid, type and picture of one earlier room in static fields so the user can be sent
 * back to it. cacheRoom stores them, goBack rejoins that room through RouteHelper and then clears
 * them, and clearCache clears them without rejoining. needsRejoin reports whether a rejoin applies
 * by comparing the cached uid with LantaRenManager's current room and honouring the lastEnable and
 * isSameRoom flags. All state is static, so every instance shares it.
 */
package app.room;

import app.gift2.LantaRenManager;

import app.util.Logger;
import app.util.RouteHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 缓存上一个房间的信息，用于返回上一个房间。
 */
public final class RoomHistoryCache {
    @NotNull
    public static final RoomHistoryCache instance = new RoomHistoryCache();

    /**
     * Null means no room is cached; goBack and clearCache reset uid, type and picture to null
     * together.
     */
    @Nullable
    public static Integer cachedRoomUid;
    @Nullable
    public static Integer cachedRoomType;
    @Nullable
    public static String cachedRoomPic;

    /** 为 true 时 needsRejoin() 返回 false */
    public static boolean isSameRoom = false;

    @NotNull
    public final static String tag = "RoomHistory";

    /**
     * goBack and clearCache set this false to suppress only the next needsRejoin, which sets it
     * true again.
     */
    public static boolean lastEnable = true;

    public final void cacheRoom(int roomUid, int roomType, @NotNull String roomPic) {
        Intrinsics.checkNotNullParameter(roomPic, "roomPic");
        cachedRoomUid = roomUid;
        cachedRoomType = roomType;
        cachedRoomPic = roomPic;
        // A newly cached room always starts with the same-room flag off.
        isSameRoom = false;
        Logger.log(tag, "cacheRoom " + cachedRoomUid);
    }

    @Nullable
    public final String getCachedRoomPic() {
        return this.cachedRoomPic;
    }


    @NotNull
    public final String getTag() {
        return tag;
    }

    public final void goBack() {
        Logger.log(tag, "goBack " + cachedRoomUid);
        Number roomUid = cachedRoomUid;

        // The rejoin happens only when both uid and type are cached, but the cache is cleared
        // either way.
        if (roomUid != null) {
            Number roomType = cachedRoomType;
            if (roomType != null) {
                RouteHelper.joinRoomOnTop(roomUid.intValue(), roomType.intValue());
            }
        }
        cachedRoomUid = null;
        cachedRoomType = null;
        cachedRoomPic = null;
        lastEnable = false;
        Logger.log(tag, "goBack end " + null);
    }

    public final void clearCache() {
        Logger.log(tag, "noCacheRoomId " + cachedRoomUid);
        cachedRoomUid = null;
        cachedRoomType = null;
        cachedRoomPic = null;
        lastEnable = false;
    }

    public final void setCachedRoomPic(@Nullable String cachedRoomPic) {
        this.cachedRoomPic = cachedRoomPic;
    }

    /**
     * Example: cached uid 12, current room 7, lastEnable true and isSameRoom false give true. A
     * current room of 12, or a null cached uid, gives false.
     */
    public final boolean needsRejoin() {
        int cur = LantaRenManager.getInstance().getCurrentRoomId();
        Logger.log(tag, "lastRoomId " + cachedRoomUid + " ,cur = " + cur
                + " ,lastEnable = " + lastEnable + ",isSame = " + isSameRoom);

        // 以下条件全部满足时返回 true：
        // 1. 存在缓存的历史房间
        // 2. 缓存的房间不是当前房间
        // 3. lastEnable 为 true
        // 4. !isSameRoom
        // 判断之后重置 lastEnable = true
        boolean needsRejoin = (cachedRoomUid != null &&
                (cachedRoomUid == null || cachedRoomUid.intValue() != cur) &&
                lastEnable &&
                !isSameRoom);
        lastEnable = true;


        return needsRejoin;
    }

    public final void setSameRoom(boolean sameRoom) {
        this.isSameRoom = sameRoom;
    }
}
