/*
 * Keeps an in-memory, newest-first log of room gifts and announces new entries on EventBus. Gift
 * traffic arrives as local send events and incoming chat messages. Each handler turns it into one
 * GifHistoryBean per recipient through addGiftRecord, which prepends through addHistory.
 * postLatest then broadcasts only the newest entry as a GifHistoryEvent. broadcastAllMic posts a
 * separate marker that is never stored. init registers and clears; release and HistoryResetEvent
 * unregister and clear.
 */
package app.gift2;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.LuckResultMessageBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import app.event.BatchGiftEvent;
import app.event.GifHistoryEvent;
import app.event.GiftSendEvent;
import app.event.HistoryResetEvent;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import chat.message2.GoodsDrawMessage;
import chat.message2.GoodsSendMessage;
import chat.message2.GraffitiMessage;
import chat.message2.LuckResultMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class GifHistoryManager{
    public static final short HISTORY_PAGE_SIZE = 50;
    public static final short TRIM_TARGET_SIZE = 300;
    public static GifHistoryManager instance;
    public List<GifHistoryBean> history = new ArrayList<>();

    public static GifHistoryManager getInstance() {
        if (instance == null) {
            instance = new GifHistoryManager();
        }
        return instance;
    }

    public final void addHistory(GifHistoryBean gifHistoryBean) {
        // Trims lazily. When the list reaches 350 entries (50 + 300), everything from index 300 on
        // is dropped, and the new entry at the front brings it to 301. Through addHistory the list
        // holds at most 350 entries.
        if (history.size() >= HISTORY_PAGE_SIZE + TRIM_TARGET_SIZE) {
            history.subList(TRIM_TARGET_SIZE, history.size()).clear();
        }

        history.add(0, gifHistoryBean);
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and trims.
     */
    public List<GifHistoryBean> getHistory() {
        return history;
    }


    /**
     * Builds a marker with the sender as both user and toUser, an empty goods name and picture,
     * and the all-mic flag. It is posted directly and not added to history.
     */
    public final void broadcastAllMic(UserInfo user) {
        if (user != null) {
            GifHistoryBean allMicData = new GifHistoryBean();
            allMicData.setUser(user);
            allMicData.setToUser(user);
            allMicData.setGoodsName("");
            allMicData.setGoodsPic("");
            allMicData.setAllMic(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(new GifHistoryEvent(allMicData));
        }
    }

    public final void recordGraffiti(List<GraffitiBean> graffitiList, List<UserInfo> toUserList, UserInfo user, boolean all) {
        if (all) {
            broadcastAllMic(user);
        }
        // Sums price × count over all items. For example, items priced 10 × 3 and 5 × 2 give 40.
        int totalWorth = 0;
        for (GraffitiBean graffitiBean : graffitiList) {
            totalWorth += graffitiBean.goodsPrice * graffitiBean.giftNum;
        }
        boolean result = false;
        if (toUserList != null) {
            for (UserInfo toUser : toUserList) {
                // Each recipient gets a record with the full total, not a share. result keeps only
                // the last recipient's outcome, and postLatest announces one entry even when
                // several were added.
                result = addGiftRecord(user, toUser, totalWorth, 1, null, true);
            }
            postLatest(result);
        }
    }

    public final void recordGift(UserInfo user, List<UserInfo> toUserList, int goodsNum, int goodsId, int type, boolean all){
        // Goods type 10 returns early and only type 2 is recorded. Any other type passes through
        // without effect.
        if(type == 10){
            return;
        }

        if(type == 2){
            if (all) {
                broadcastAllMic(user);
            }

            GoodsItemBean gift = GoodsManager.getInstance().getGoodsOfType(type, goodsId);
            boolean result = false;
            if (toUserList != null) {
                for (UserInfo toUser : toUserList) {
                    // Worth per record is unit worth times goodsNum. For example, worth 20 with
                    // goodsNum 3 records 60 with count 3.
                    result = addGiftRecord(user, toUser, gift.goodsWorth * goodsNum, goodsNum, gift, false);
                }
            }
            postLatest(result);
        }
    }

    /**
     * Returns true only when a record was added. Draw records need just a recipient and use the
     * hand-painted label with scene type 1. Non-draw records also need gift metadata and copy its
     * id, type, name, picture and notice type. Callers use the flag to decide whether to post.
     */
    public final boolean addGiftRecord(UserInfo user, UserInfo toUser, int goodsWorth, int count, GoodsItemBean gift, boolean draw) {
        if (toUser == null) return false;
        GifHistoryBean gifHistoryBean = new GifHistoryBean();
        if (draw) {
            gifHistoryBean.setUser(user);
            gifHistoryBean.setToUser(toUser);
            gifHistoryBean.setGoodsName(GuiHelper.getAppString(R.string.text_hand_painted_gift));
            gifHistoryBean.setSceneType(1);
            gifHistoryBean.setGoodsWorth(goodsWorth);
            if (gift != null) {
                gifHistoryBean.setGoodsNoticeType(gift.goodsNoticeType);
            }
            addHistory(gifHistoryBean);
            return true;
        } else if (gift != null) {
            gifHistoryBean.setUser(user);
            gifHistoryBean.setToUser(toUser);
            gifHistoryBean.setGoodsId(gift.getGoodsId());
            gifHistoryBean.setGoodsType(gift.getGoodsType());
            gifHistoryBean.setGoodsName(gift.getGoodsName());
            gifHistoryBean.setGoodsPic(gift.getGoodsIoc());
            gifHistoryBean.setNum(count);
            gifHistoryBean.setGoodsWorth(goodsWorth);
            gifHistoryBean.setGoodsNoticeType(gift.goodsNoticeType);
            addHistory(gifHistoryBean);
            return true;
        } else {
            return false;
        }
    }


    /**
     * No onEvent handler receives anything until this registers the instance.
     */
    public void init(){
        EventBusUtil.registerSafely(this);
        history.clear();
    }

    public void release(){
        EventBusUtil.unregisterSafely(this);
        history.clear();
    }

    /**
     * Posts only history[0], so after a batch just the newest record reaches listeners. Nothing is
     * posted when result is false or the list is empty.
     */
    public final synchronized void postLatest(boolean result) {
        if (result && history.size() > 0) {
            GifHistoryBean gifHistoryBean = history.get(0);
            if (gifHistoryBean != null) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new GifHistoryEvent(gifHistoryBean));
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BatchGiftEvent event) {
        if (event.toUsers != null) {
            recordGraffiti(event.graffitiList, Arrays.asList(event.toUsers), event.user, event.allMic);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiMessage message) {
        if (message.getFirstUser() != null && message.getFirstUser().getUserId() == UserSession.getInstance().getUser().userId) return;// One's own graffiti is recorded from its BatchGiftEvent.
        // index == 1 is passed on as the all-mic flag.
        recordGraffiti(message.graffitiList, message.getOtherUsers(), message.getFirstUser(), message.index == 1);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDrawMessage message) {
        if (message.userId == UserSession.getInstance().getUser().userId) return;//自己的礼物消息不需要处理
        // Messages with a non-zero sendTimesId are skipped here, as are GiftSendEvents at the
        // handler below.
        if (message.sendTimesId != 0) return;
        recordGift(message.getFirstUser(), message.getOtherUsers(), message.goodsNum, message.goodsId, message.goodsType, message.index == 1);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckResultMessage message){
        // For each luck result, the recipient is looked up by id among the message's other users.
        // Each goods id in its list becomes one record with count 1 and that item's goodsWorth.
        // Results with no matching user add nothing.
        List<UserInfo> userList = message.getOtherUsers();
        if (userList != null) {
            boolean result = false;
            for (LuckResultMessageBean luckResult : message.luckResults) {
                UserInfo to = null;
                for (UserInfo userInfo : userList) {
                    if (userInfo.getUserId() == luckResult.getUserId()) {
                        to = userInfo;
                        break;
                    }
                }
                if (to != null) {
                    HashMap<Integer, GoodsItemBean> gifts = GoodsManager.getInstance().getGoodsMap(luckResult.getGoodsList());
                    for (Integer gid : luckResult.getGoodsList()) {
                        GoodsItemBean gift = gifts.get(gid);
                        result = addGiftRecord(message.getFirstUser(), to, gift.goodsWorth, 1, gift, false);
                    }
                }
            }
            postLatest(result);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsSendMessage message) {
        if (message.goodsType == 10) {
            return;
        }
        if (message.goodsType == 2) {
            if (message.all) {
                broadcastAllMic(message.getFirstUser());
            }

            GoodsItemBean gift = GoodsManager.getInstance().getGoodsOfType(message.goodsType, message.goodsId);
            if (message.getOtherUsers() != null) {
                boolean result = false;
                for (UserInfo userInfo : message.getOtherUsers()) {
                    // A recipient counted 0 times is skipped. Otherwise count and worth scale by
                    // times × goodsNum: 2 times with goodsNum 5 records 10 items worth 10 × unit
                    // worth.
                    int userTimes = message.getUserCount(userInfo.getUserId());
                    if (userTimes > 0) {
                        int goodsSum = userTimes * message.goodsNum;
                        result = addGiftRecord(message.getFirstUser(), userInfo, gift.goodsWorth * goodsSum, goodsSum, gift, false);
                    }
                }
                postLatest(result);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event){
        if(event.sendTimesId != 0) return;
        // allMic is an int on this event, and only 1 counts as all-mic.
        recordGift(event.user, Arrays.asList(event.toUsers), event.goodsNum, event.goods.goodsId, event.goods.goodsType, event.allMic == 1);
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HistoryResetEvent event) {
        EventBusUtil.unregisterSafely(this);
        history.clear();
    }
}
