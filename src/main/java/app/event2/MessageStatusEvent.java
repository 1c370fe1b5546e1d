/*
 * Pairs an int message id with the messaging library's Message.ReceivedStatus, both kept as given.
 */
package app.event2;

import io.rong.imlib.model.Message;

public class MessageStatusEvent {
    public int messageId;
    public Message.ReceivedStatus status;

    public MessageStatusEvent(int messageId, Message.ReceivedStatus status) {
        this.messageId = messageId;
        this.status = status;
    }
}
