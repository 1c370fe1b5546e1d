// Stand-in for RongCloud IM (io.rong.imlib.model.Message): a stored or delivered message with its
// sending and receiving state.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

public class Message {
    public enum MessageDirection {
        SEND(1), RECEIVE(2);

        private final int value;

        MessageDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum SentStatus {
        SENDING(10), FAILED(20), SENT(30), RECEIVED(40), READ(50), DESTROYED(60), CANCELED(70);

        private final int value;

        SentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static SentStatus setValue(int code) {
            for (SentStatus status : values()) {
                if (status.value == code) {
                    return status;
                }
            }
            return SENDING;
        }
    }

    /**
     * The receiver's flags of a message, as bits: read, listened, downloaded, retrieved. Apps may
     * keep their own values in the flag too.
     */
    public static class ReceivedStatus {
        private static final int READ = 0x1;

        private static final int LISTENED = 0x2;

        private static final int DOWNLOADED = 0x4;

        private static final int RETRIEVED = 0x8;

        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }

        public boolean isRead() {
            return (flag & READ) == READ;
        }

        public void setRead() {
            flag |= READ;
        }

        public boolean isListened() {
            return (flag & LISTENED) == LISTENED;
        }

        public void setListened() {
            flag |= LISTENED;
        }

        public boolean isDownload() {
            return (flag & DOWNLOADED) == DOWNLOADED;
        }

        public void setDownload() {
            flag |= DOWNLOADED;
        }

        public boolean isRetrieved() {
            return (flag & RETRIEVED) == RETRIEVED;
        }
    }

    private int messageId;

    private Conversation.ConversationType conversationType;

    private String targetId;

    private String senderUserId;

    private MessageDirection messageDirection = MessageDirection.SEND;

    private MessageContent content;

    private String objectName;

    private long sentTime;

    private long receivedTime;

    private SentStatus sentStatus = SentStatus.SENDING;

    private ReceivedStatus receivedStatus = new ReceivedStatus(0);

    private String extra;

    private String uId;

    private MessagePushConfig messagePushConfig = new MessagePushConfig(null, null);

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    /** The object name a content class is registered under with @MessageTag, or null. */
    public static String objectNameOf(MessageContent content) {
        MessageTag tag = content != null ? content.getClass().getAnnotation(MessageTag.class) : null;
        return tag != null ? tag.value() : null;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
        this.objectName = objectNameOf(content);
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus != null ? receivedStatus : new ReceivedStatus(0);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public MessagePushConfig getMessagePushConfig() {
        return messagePushConfig;
    }

    public void setMessagePushConfig(MessagePushConfig messagePushConfig) {
        this.messagePushConfig = messagePushConfig != null ? messagePushConfig : new MessagePushConfig(null, null);
    }

    /** A copy with its own status objects, so a caller's changes don't reach the store. */
    public Message copy() {
        Message copy = new Message();
        copy.messageId = messageId;
        copy.conversationType = conversationType;
        copy.targetId = targetId;
        copy.senderUserId = senderUserId;
        copy.messageDirection = messageDirection;
        copy.content = content;
        copy.objectName = objectName;
        copy.sentTime = sentTime;
        copy.receivedTime = receivedTime;
        copy.sentStatus = sentStatus;
        copy.receivedStatus = new ReceivedStatus(receivedStatus.getFlag());
        copy.extra = extra;
        copy.uId = uId;
        copy.messagePushConfig = messagePushConfig;
        return copy;
    }
}
