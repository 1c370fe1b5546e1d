package event;

/**
 * EventBus signal "message opened"; it carries no data.
 */
public class MessageOpenedEvent {
}
