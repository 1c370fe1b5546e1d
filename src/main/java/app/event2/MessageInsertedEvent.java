package app.event2;

/**
 * EventBus signal "message inserted"; it carries no data.
 */
public class MessageInsertedEvent {
}
