// Stand-in for RongCloud IM (io.rong.imlib.model.Conversation): one of the user's conversations,
// with its unread count and latest message.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ConversationType setValue(int code) {
            for (ConversationType type : values()) {
                if (type.value == code) {
                    return type;
                }
            }
            // Codes with no type in this enum fall back to PRIVATE. The SDK's own enum also
            // defines further types, such as the public-service and push-service types at codes
            // from 7 upward, so a code that this stub maps to PRIVATE can name another type there.
            return PRIVATE;
        }
    }

    private ConversationType conversationType;

    private String targetId;

    private int unreadMessageCount;

    private boolean isTop;

    private MessageContent latestMessage;

    private int latestMessageId;

    private String objectName;

    private String senderUserId;

    private long sentTime;

    private long receivedTime;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    /** Makes message the latest one of this conversation. */
    public void setLatest(Message message) {
        latestMessage = message.getContent();
        latestMessageId = message.getMessageId();
        objectName = message.getObjectName();
        senderUserId = message.getSenderUserId();
        sentTime = message.getSentTime();
        receivedTime = message.getReceivedTime();
    }

    /** A copy the caller may keep; later changes to the conversation don't reach it. */
    public Conversation copy() {
        Conversation copy = new Conversation(conversationType, targetId);
        copy.unreadMessageCount = unreadMessageCount;
        copy.isTop = isTop;
        copy.latestMessage = latestMessage;
        copy.latestMessageId = latestMessageId;
        copy.objectName = objectName;
        copy.senderUserId = senderUserId;
        copy.sentTime = sentTime;
        copy.receivedTime = receivedTime;
        return copy;
    }
}
