/*
 * Reuses the UserPairMessage parsing unchanged under a separate type.
 */
package app.message.bean;

import chat.message2.UserPairMessage;

public class CustomMessage extends UserPairMessage {
    public CustomMessage(String extra) {
        super(extra);
    }
}
