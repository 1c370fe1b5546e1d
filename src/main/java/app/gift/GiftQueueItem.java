/*
 * Mutable holder for one gift event waiting to be shown. It records who sent the gift, who
 * receives it, which gift and how many, plus a start time, an index and the creation time. toKey
 * joins the gift, sender, receiver and count into one string so events can be compared.
 */
package app.gift;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 入场队列数据项
 * count,sender,receiver,gift,index,startTime,
 */
public final class GiftQueueItem {
    public @Nullable UserInfo sender;
    public @Nullable UserInfo receiver;
    public @Nullable GoodsItemBean gift;
    public int count;
    public long startTime;
    public int index;
    /**
     * Defaults to the construction time; setCreateTime can override it.
     */
    public long createTime = System.currentTimeMillis();
    //是否已处理
    public @Nullable Boolean handledFlag;

    public long getStartTime() {
        return startTime;
    }

    public @Nullable Boolean getHandled() {
        return handledFlag;
    }

    public @Nullable GoodsItemBean getGift() {
        return gift;
    }

    public int getCount() {
        return count;
    }

    public @Nullable UserInfo getReceiver() {
        return receiver;
    }

    public int getIndex() {
        return index;
    }

    public @Nullable UserInfo getSender() {
        return sender;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setHandled(@Nullable Boolean handled) {
        this.handledFlag = handled;
    }

    public void setGift(@Nullable GoodsItemBean gift) {
        this.gift = gift;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReceiver(@Nullable UserInfo receiver) {
        this.receiver = receiver;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSender(@Nullable UserInfo sender) {
        this.sender = sender;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    /**
     * A missing gift gives 0 in the key and a missing user gives null. For example, goodsId 12,
     * sender 5, no receiver and count 3 give 12#5#null#3. startTime, index and createTime are not
     * part of the key.
     */
    public @NotNull String toKey() {
        return (gift != null ? gift.goodsId : 0) + "#"
                + (sender != null ? sender.getUserId() : null) + "#"
                + (receiver != null ? receiver.getUserId() : null) + "#"
                + count;
    }

}
