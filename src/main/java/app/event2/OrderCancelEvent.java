package app.event2;

/**
 * Posted when a recharge order was cancelled before it was paid; the recharge flow stops waiting
 * for it.
 */
public class OrderCancelEvent {
}
