/*
 * Wraps one ContractMessage2 payload given at construction, as its own type.
 */
package app.event2;

import app.chat.payload.ContractMessage2;

public class PayloadEventR {
    public ContractMessage2 payload;

    public PayloadEventR(ContractMessage2 payload) {
        this.payload = payload;
    }
}
