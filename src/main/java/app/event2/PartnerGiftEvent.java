package app.event2;

/**
 * EventBus message: The state of the partner new-user gift changed. It carries no data.
 */
public class PartnerGiftEvent {
}
