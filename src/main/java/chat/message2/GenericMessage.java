/*
 * Adds no fields; all parsing of the incoming JSON is done by LevelChangeMessage.
 */
package chat.message2;

import chat.message.LevelChangeMessage;

public class GenericMessage extends LevelChangeMessage {
    public GenericMessage(String incomingJson) {
        super(incomingJson);
    }
}
