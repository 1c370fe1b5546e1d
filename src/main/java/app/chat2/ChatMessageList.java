/*
 * Keeps an ordered list of chat history beans and sets each one's isShowTime flag when a message
 * is added at either end, by comparing it with its neighbour. appendMessage and prependMessage
 * insert first and then pass the two indices around the insertion to updateShowTime, so the flags
 * depend on the order in which messages arrive. getMessages returns the list itself, so callers
 * and this class share one mutable list. hasEnoughPeerMessages scans that list to decide whether
 * another user has sent at least two messages of certain types.
 */
package app.chat2;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import app.util.Logger;
import app.util.TimeConstants;

/**
 * 聊天消息列表管理类
 * 负责处理消息的添加、删除、排序和显示时间逻辑
 */
public class ChatMessageList {
    // 消息列表
    public List<CustomChatHistoryBean> messages = new ArrayList<>();


    /**
     * Gap taken from TimeConstants.MINUTE; two neighbouring sendTime values must differ by
     * strictly more than this before a time label is forced.
     */
    public static final long TIME_GAP_MS = TimeConstants.MINUTE;

    /**
     * 添加消息到列表末尾
     *
     * @param message 要添加的消息
     */
    public void appendMessage(CustomChatHistoryBean message) {
        // With a single message previousPos is −1, but updateShowTime handles a one-item list before
        // indexing.
        messages.add(message);
        // For a list of length n this compares the former last item (n-2) with the new one (n-1).
        // On append only the new item's flag can change, and only to true.
        updateShowTime(messages.size() - 2, messages.size() - 1, false);
    }

    /**
     * 将消息添加到列表开头
     *
     * @param message 要添加的消息
     */
    public void prependMessage(CustomChatHistoryBean message) {
        messages.add(0, message);
        // Index 0 is the new message and index 1 the former first one. With isPrepend the new item
        // gets the label. Example: old first at 10:05 and new at 10:00 both keep a label; if they
        // are 30 seconds apart, the label moves from the old first item to the new one.
        updateShowTime(0, 1, true);
    }

    /**
     * 判断消息列表是否有足够的聊天对话
     *
     * @return 是否有足够对话
     */
    public boolean hasEnoughPeerMessages() {
        int yourMsgCount = 0;// 对方发出的消息数量
        boolean removeForbid = false;//是否有禁止消息

        for (CustomChatHistoryBean msg : messages) {
            try {
                // 跳过null消息
                if (msg == null) {
                    continue;
                }
                // 检查消息类型
                int messageType = msg.messageType;
                // Only types 1, 3, 4 and 15 are counted, and only when the sender id differs from
                // the logged-in user's id, compared as text.
                if (messageType == 1 ||
                        messageType == 3 ||
                        messageType == 4 ||
                        messageType == 15) {
                    if (msg.sendUserId != null &&
                            !msg.sendUserId.equals(String.valueOf(UserSession.getInstance().getUser().userId))) {
                        yourMsgCount++;
                    }
                }
                // 检查是否有禁止消息
                if (msg.messageType == 20) {
                    removeForbid = true;
                }
            } catch (Exception e) {
                // An exception on one message is logged, and the scan goes on with the next one.
                Logger.logException(e);
            }
        }
        // A single type 20 message anywhere makes the answer false whatever the count. Otherwise
        // two counted messages are enough: one peer type 1 plus one peer type 3 gives true.
        return removeForbid ? false : yourMsgCount >= 2;
    }

    /**
     * 更新消息显示时间逻辑
     *
     * @param previousPos       前一条消息位置
     * @param currentPos       当前消息位置
     * @param isPrepend  是否是在列表开头添加消息
     */
    public final void updateShowTime(int previousPos, int currentPos, boolean isPrepend) {
        // A lone message always gets a label, whatever indices were passed.
        if (messages.size() == 1) {
            messages.get(0).isShowTime = true;
            return;
        }

        if (messages.size() < currentPos) {
            return;
        }

        // 如果前一条消息的条目类型为3，则当前消息显示时间
        if (messages.get(previousPos).messageItemType == 3) {
            messages.get(currentPos).isShowTime = true;
            return;
        }

        // The absolute difference makes the result the same whichever of the two items is older.
        long timeDiff = Math.abs(messages.get(previousPos).sendTime - messages.get(currentPos).sendTime);
        if (timeDiff > TIME_GAP_MS) {
            // Past the gap the newly inserted item gets the label: previousPos (index 0) when
            // prepending, currentPos when appending.
            if (isPrepend) {
                messages.get(previousPos).isShowTime = true;
            } else {
                messages.get(currentPos).isShowTime = true;
            }
        } else if (isPrepend) {
            messages.get(previousPos).isShowTime = true;
            messages.get(currentPos).isShowTime = false;
        }
    }

    /**
     * 清空消息列表
     */
    public void clear() {
        messages.clear();
    }

    /**
     * 获取消息列表
     *
     * @return 消息列表
     */
    public List<CustomChatHistoryBean> getMessages() {
        // Returns the live list, so changes made by the caller are seen here.
        return messages;
    }

    /**
     * 从列表中删除消息
     *
     * @param message 要删除的消息
     */
    public boolean removeMessage(CustomChatHistoryBean message) {
        // Removes the first element equal to the argument and reports whether one was found;
        // display flags of the neighbours are not recomputed.
        return messages.remove(message);
    }

    /**
     * 在指定位置设置消息
     *
     * @param position 位置
     * @param message  消息
     */
    public void setMessage(int position, CustomChatHistoryBean message) {
        // A position outside the list is swallowed, so the list stays unchanged and the caller
        // gets no signal.
        try {
            messages.set(position, message);
        } catch (Exception ignored) {
        }
    }
}
