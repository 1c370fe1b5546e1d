package app.event2;

/**
 * EventBus message: The room message list changed. It carries no data.
 */
public class MessageUpdateEvent {
}
