package app.event2;

/**
 * EventBus signal "message list changed"; it carries no data.
 */
public class MessageListChangedEvent {
}
