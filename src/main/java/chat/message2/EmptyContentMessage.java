/*
 * Message type that adds no fields and passes the raw JSON unchanged to UnilateralMessage.
 */
package chat.message2;

import chat.message.UnilateralMessage;

public class EmptyContentMessage extends UnilateralMessage {

    public EmptyContentMessage(String incomingJson) {
        super(incomingJson);
    }
}
