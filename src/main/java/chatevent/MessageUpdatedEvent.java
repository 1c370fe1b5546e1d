package chatevent;

/**
 * EventBus signal "message updated"; it carries no data.
 */
public class MessageUpdatedEvent {
}
