/*
 * Hands out icon resource ids at random from three separate pools: invite, join-room and
 * invite-failed. Each pool is drawn without replacement. When a pool is empty, it is refilled from
 * its fixed array, so every icon appears once per round before any repeats. The three pools do not
 * affect each other.
 */
package app.gift2;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class InviteIconManager {

    public static InviteIconManager getInstance() {
        return instance;
    }

    private static final InviteIconManager instance = new InviteIconManager();

    /**
     * Source arrays, each copied into its pool whenever that pool is refilled. The arrays
     * themselves are never changed.
     */
    private static final Integer[] JOIN_ROOM_ICONS = new Integer[]{
            R.mipmap.ic_mx_join_room_1,
            R.mipmap.ic_mx_join_room_2,
            R.mipmap.ic_mx_join_room_3,
            R.mipmap.ic_mx_join_room_4,
            R.mipmap.ic_mx_join_room_5,
            R.mipmap.ic_mx_join_room_6,
            R.mipmap.ic_mx_join_room_7,
            R.mipmap.ic_mx_join_room_8,
            R.mipmap.ic_mx_join_room_9
    };

    private static final Integer[] INVITE_ICONS = new Integer[]{
            R.mipmap.ic_invite_mx_1,
            R.mipmap.ic_invite_mx_2,
            R.mipmap.ic_invite_mx_3,
            R.mipmap.ic_invite_mx_4,
            R.mipmap.ic_invite_mx_5,
            R.mipmap.ic_invite_mx_6,
            R.mipmap.ic_invite_mx_7,
            R.mipmap.ic_invite_mx_8,
            R.mipmap.ic_invite_mx_9,
            R.mipmap.ic_invite_mx_10,
            R.mipmap.ic_invite_mx_11
    };

    private static final Integer[] INVITE_FAILED_ICONS = new Integer[]{
            R.mipmap.ic_invite_mx_failed_1,
            R.mipmap.ic_invite_mx_failed_2,
            R.mipmap.ic_invite_mx_failed_3,
            R.mipmap.ic_invite_mx_failed_4,
            R.mipmap.ic_invite_mx_failed_5,
            R.mipmap.ic_invite_mx_failed_6,
            R.mipmap.ic_invite_mx_failed_7,
            R.mipmap.ic_invite_mx_failed_8,
            R.mipmap.ic_invite_mx_failed_9,
            R.mipmap.ic_invite_mx_failed_10,
            R.mipmap.ic_invite_mx_failed_11
    };

    /**
     * Null until the first pick, then shrinks by one entry on each call.
     */
    private List<Integer> joinRoomPool;

    private List<Integer> invitePool;

    private List<Integer> inviteFailedPool;

    /**
     * 挑选一个邀请ICON
     */
    public Integer pickInviteIcon() {
        // Refills when the pool is null or empty. With 11 invite icons, calls 1 to 11 return each
        // icon exactly once, and call 12 refills the pool before picking.
        if (invitePool == null || invitePool.size() == 0) {
            invitePool = new ArrayList<>(Arrays.asList(INVITE_ICONS));
        }

        // The index is drawn from the current size, so it is always in range, and remove takes the
        // chosen icon out of the pool.
        int index = new Random().nextInt(invitePool.size());
        return invitePool.remove(index);
    }

    /**
     * 挑选一个进房ICON
     */
    public Integer pickJoinRoomIcon() {
        if (joinRoomPool == null || joinRoomPool.size() == 0) {
            joinRoomPool = new ArrayList<>(Arrays.asList(JOIN_ROOM_ICONS));
        }

        // Works the same as the invite pick, but over the 9 join-room icons.
        int index = new Random().nextInt(joinRoomPool.size());
        return joinRoomPool.remove(index);
    }

    /**
     * 挑选一个邀请失败ICON
     */
    public Integer pickInviteFailedIcon() {
        if (inviteFailedPool == null || inviteFailedPool.size() == 0) {
            inviteFailedPool = new ArrayList<>(Arrays.asList(INVITE_FAILED_ICONS));
        }

        // Works the same as the invite pick, but over the 11 invite-failed icons.
        int index = new Random().nextInt(inviteFailedPool.size());
        return inviteFailedPool.remove(index);

    }


}
