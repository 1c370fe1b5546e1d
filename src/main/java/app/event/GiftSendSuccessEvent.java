package app.event;

/**
 * Posted after a gift from the locker was sent successfully.
 */
public class GiftSendSuccessEvent {
}
