/*
 * Uses the ContractBaseMessage parsing unchanged under its own type.
 */
package app.message.bean;

import chat.message2.ContractBaseMessage;

public class SimpleMessage extends ContractBaseMessage {
    public SimpleMessage(String extra) {
        super(extra);
    }
}
