/*
 * Carries the ContractMessage2 of a removed contract; the final field fixes the message at
 * construction.
 */
package contract;

import app.chat.payload.ContractMessage2;

/**
 * A contract (relationship) was removed.
 */
public class ContractRemovedEvent {
    public final ContractMessage2 message;

    public ContractRemovedEvent(ContractMessage2 message) {
        this.message = message;
    }
}
