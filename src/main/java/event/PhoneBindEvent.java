package event;

/**
 * Posted after a phone number has been bound to the account, so pages that asked for the binding
 * can refresh.
 */
public class PhoneBindEvent {
}
