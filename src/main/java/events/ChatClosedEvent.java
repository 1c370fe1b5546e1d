package events;

/**
 * EventBus signal "chat closed"; it carries no data.
 */
public class ChatClosedEvent {
}
