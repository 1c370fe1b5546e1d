package contract;

import app.chat.payload.ContractMessage2;

/**
 * A new contract (relationship) was made.
 */
public class NewContractEvent {
    public final ContractMessage2 message;

    public NewContractEvent(ContractMessage2 message) {
        this.message = message;
    }
}
