package app.event2;

/**
 * EventBus signal "messages changed"; it carries no data.
 */
public class MessagesChangedEvent {
}
