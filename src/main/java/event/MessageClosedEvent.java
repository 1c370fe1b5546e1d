package event;

/**
 * EventBus signal "message closed"; it carries no data.
 */
public class MessageClosedEvent {
}
