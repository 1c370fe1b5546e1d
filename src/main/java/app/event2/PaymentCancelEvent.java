package app.event2;

/**
 * Posted when a membership payment was cancelled before it was paid; the payment flow stops
 * waiting for it.
 */
public class PaymentCancelEvent {
}
