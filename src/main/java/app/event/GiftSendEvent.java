package app.event;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

/**
 * Posted after goods were sent to users in a room. The subscribers read the same values
 * under different names (sender/user/userInfo, receivers/toUsers, goods/gift,
 * goodsNum/amount/count, ...), so each value is kept under every name they use.
 */
public class GiftSendEvent {

    public UserInfo sender;
    public UserInfo user;
    public UserInfo userInfo;
    public UserInfo[] receivers;
    public UserInfo[] toUsers;
    public GoodsItemBean goods;
    public GoodsItemBean gift;
    public int goodsNum;
    public int amount;
    public int count;
    /** How it was paid: 1 diamonds, 2 backpack. */
    public int sendType;
    /** Way of sending (panel, combo level). */
    public int comboLevel;
    public int sendTimesId;
    public int sendTimes;
    /** Goods id or package position the gift came from. */
    public int position;
    public boolean comboEnabled;
    /** Window the gift was sent from. */
    public int comboCount;
    /** VIP level the goods needs. */
    public int extraFlag;
    /** Set by posters that send for a selection request. */
    public long requestId;
    /** Key of the send when the server batches it. */
    public String sendKey;
    public long batchId;
    public int showEffect;
    public int allMic;
    public int index;

    public GiftSendEvent(UserInfo sender, UserInfo[] receivers, GoodsItemBean goods, int goodsNum, int sendType,
                         int comboLevel, int sendTimesId, int sendTimes, int position, boolean comboEnabled,
                         int comboCount, int extraFlag) {
        this.sender = sender;
        this.user = sender;
        this.userInfo = sender;
        this.receivers = receivers;
        this.toUsers = receivers;
        this.goods = goods;
        this.gift = goods;
        this.goodsNum = goodsNum;
        this.amount = goodsNum;
        this.count = goodsNum;
        this.sendType = sendType;
        this.comboLevel = comboLevel;
        this.sendTimesId = sendTimesId;
        this.sendTimes = sendTimes;
        this.position = position;
        this.comboEnabled = comboEnabled;
        this.comboCount = comboCount;
        this.extraFlag = extraFlag;
    }
}
