package app.event2;

/**
 * EventBus signal "gift bag updated"; it carries no data.
 */
public class GiftBagUpdatedEvent {
}
