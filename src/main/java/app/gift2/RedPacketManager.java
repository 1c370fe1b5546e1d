/*
 * Keeps the current room's red packets as a list of countdown items, newest first, and drives that
 * list from EventBus. A reload replaces the list from the server, and each new arrival is added
 * once per redId, with its countdown trimmed to the server's remaining time. Open events schedule
 * the matching item's timeout, and leaving the room empties the list. The static post helpers turn
 * chat messages into the events handled here, so they only reach this list after register has been
 * called.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.lantaren.bean.RedInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;

import chat.message2.RedPacketGoodsMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.event2.LogoutEvent;
import app.event2.RoomExitEvent;
import app.util.EventBusUtil;
import app.util.Logger;

public class RedPacketManager {
    /**
     * Created on the first getInstance call.
     */
    private static RedPacketManager instance;
    /**
     * Set when a reload fails with code 170010 and cleared by every clearPackets.
     */
    private boolean ended;
    private List<RoomSkyReadPackgeShowSlice.RedPacketItem> redPacketList = new ArrayList<>();

    public static RedPacketManager getInstance() {
        if (instance == null) {
            instance = new RedPacketManager();
        }
        return instance;
    }

    private boolean containsPacket(String redId) {
        // Iterates a copy, so changes to the list during the scan cannot disturb the loop.
        for (RoomSkyReadPackgeShowSlice.RedPacketItem redInfoBean : new ArrayList<>(redPacketList)) {
            if (redInfoBean.redInfo.redId.equals(redId)) {
                return true;
            }
        }

        return false;
    }

    private void clearPackets() {
        setEnded(false);
        for (RoomSkyReadPackgeShowSlice.RedPacketItem item : redPacketList) {
            item.release();
        }
        redPacketList.clear();
    }

    private RoomSkyReadPackgeShowSlice.RedPacketItem addPacket(RedInfoBean redInfoBean) {
        // remainingMillis and endTime both start from the bean's time, and the countdown starts
        // before the item is inserted at index 0, so the newest item is first.
        RoomSkyReadPackgeShowSlice.RedPacketItem item = new RoomSkyReadPackgeShowSlice.RedPacketItem();
        item.position = redInfoBean.redGoodsLevel;
        item.message = "";
        item.redInfo = redInfoBean;
        item.remainingMillis = redInfoBean.time;
        item.endTime = redInfoBean.time;
        item.startCountdown();
        redPacketList.add(0, item);

        return item;
    }

    public List<RoomSkyReadPackgeShowSlice.RedPacketItem> getPackets() {
        return redPacketList;
    }

    /**
     * The whole list is replaced only on success; a failure keeps the current items.
     */
    private void loadPackets(RoomInfo roomInfo) {
        VoiceApi.getRedRoomList(roomInfo.getRoomId(), roomInfo.getRoomType(), new ApiObserver<List<RedInfoBean>>() {
            @Override
            public void onSuccess(List<RedInfoBean> redInfoBeanList) {
                clearPackets();
                // The inserts at the front reverse the server order: a reply [A, B, C] leaves the
                // list as [C, B, A].
                for (RedInfoBean redInfoBean : redInfoBeanList) {
                    addPacket(redInfoBean);
                }

                // After a reload the slice is notified with null rather than with a single item.
                RoomSkyReadPackgeShowSlice.postEvent(null);
            }

            @Override
            public void onFailure(ApiException e) {
                if (e.getCode() == 170010) {

                    setEnded(true);
                }

                Logger.logError(e.getCode());
            }
        });
    }

    public void register() {
        EventBusUtil.registerSafely(this);
    }

    public boolean isEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // Clears at once, then reloads for the current room if there is one; the reload clears
        // again when its reply arrives.
        clearPackets();

        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo != null) {
            loadPackets(roomInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent event) {
        clearPackets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketOpenEvent event) {
        for (RoomSkyReadPackgeShowSlice.RedPacketItem item : new ArrayList<>(redPacketList)) {
            // Only the first item with a matching redId gets its timeout scheduled.
            if (item.redInfo.redId.equals(event.getEvent(event).redId)) {
                item.scheduleTimeout();
                break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketArrivedEvent event) {
        // A redId already in the list is ignored, so duplicate arrival messages add one item only.
        if (!containsPacket(event.getRedInfo(event).redId)) {
            final RoomSkyReadPackgeShowSlice.RedPacketItem item = addPacket(event.getRedInfo(event));
            RoomSkyReadPackgeShowSlice.postEvent(item);
            VoiceApi.getRedTime(item.redInfo.redId, new ApiObserver<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    // The server's time can only shorten the local countdown: a local 30000 and a
                    // server 12000 restart at 12000, a larger server value is ignored, and a
                    // failure keeps the local time.
                    if (item.remainingMillis > integer) {
                        item.remainingMillis = integer;
                        item.startCountdown();
                    }
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        }
    }

    public static void clearAllPackets(RedPacketManager redPacketManager) {
        redPacketManager.clearPackets();
    }

    public static RoomSkyReadPackgeShowSlice.RedPacketItem toPacketSlice(RedPacketManager redPacketManager, RedInfoBean redInfoBean) {
        return redPacketManager.addPacket(redInfoBean);
    }

    /**
     * Copies only the id, time, level and the sender's nickname and avatar into a fresh
     * RedInfoBean before posting it.
     */
    public static void postRedPacketArrived(RedPacketGoodsMessage redPacketGoodsMessage) {
        RedInfoBean redInfo = new RedInfoBean();
        redInfo.redId = redPacketGoodsMessage.redId;
        redInfo.time = redPacketGoodsMessage.time;
        redInfo.redGoodsLevel = redPacketGoodsMessage.redGoodsLevel;

        CacheUserSimpleInfo info = new CacheUserSimpleInfo();
        info.setNickName(redPacketGoodsMessage.userInfo.getNickName());
        info.setHeadPic(redPacketGoodsMessage.userInfo.getHeadPic());
        redInfo.user = info;
        EventBus.getDefault().post(new RedPacketArrivedEvent(redInfo));
    }

    public static void postRedPacketOpen(RedPacketGoodsMessage redPacketGoodsMessage) {
        EventBus.getDefault().post(new RedPacketOpenEvent(redPacketGoodsMessage));
    }

    public static class RedPacketArrivedEvent {
        private RedInfoBean redInfo;

        public RedPacketArrivedEvent(RedInfoBean redInfo) {
            this.redInfo = redInfo;
        }

        public static RedInfoBean getRedInfo(RedPacketArrivedEvent RedPacketArrivedEvent) {
            return RedPacketArrivedEvent.redInfo;
        }
    }

    public static class RedPacketOpenEvent {
        private final RedPacketGoodsMessage event;

        public RedPacketOpenEvent(RedPacketGoodsMessage redPacketGoodsMessage) {
            this.event = redPacketGoodsMessage;
        }

        public static RedPacketGoodsMessage getEvent(RedPacketOpenEvent RedPacketOpenEvent) {
            return RedPacketOpenEvent.event;
        }
    }
}
