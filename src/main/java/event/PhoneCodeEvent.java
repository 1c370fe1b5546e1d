package event;

/**
 * EventBus message: The SMS code the user typed to confirm an action.
 */
public class PhoneCodeEvent {
    public final String code;

    public PhoneCodeEvent(String code) {
        this.code = code;
    }
}
