package app.gift;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import x10.d_2;
import x10.e_2;

/**
 * 入场队列数据项
 * count,sender,receiver,gift,index,startTime,
 */
public final class GiftQueueItem {
    public @e_2 UserInfo sender;
    public @e_2 UserInfo receiver;
    public @e_2 GoodsItemBean gift;
    public int count;
    public long startTime;
    public int index;
    public long createTime = System.currentTimeMillis();
    //是否已处理
    public @e_2 Boolean handledFlag;

    public long getStartTime() {
        return startTime;
    }

    public @e_2 Boolean getHandled() {
        return handledFlag;
    }

    public @e_2 GoodsItemBean getGift() {
        return gift;
    }

    public int getCount() {
        return count;
    }

    public @e_2 UserInfo getReceiver() {
        return receiver;
    }

    public int getIndex() {
        return index;
    }

    public @e_2 UserInfo getSender() {
        return sender;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setHandled(@e_2 Boolean handled) {
        this.handledFlag = handled;
    }

    public void setGift(@e_2 GoodsItemBean gift) {
        this.gift = gift;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReceiver(@e_2 UserInfo receiver) {
        this.receiver = receiver;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSender(@e_2 UserInfo sender) {
        this.sender = sender;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public @d_2 String toKey() {
        return (gift != null ? gift.goodsId : 0) + "#"
                + (sender != null ? sender.getUserId() : null) + "#"
                + (receiver != null ? receiver.getUserId() : null) + "#"
                + count;
    }

}
