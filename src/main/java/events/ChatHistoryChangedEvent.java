package events;

/**
 * EventBus signal "chat history changed"; it carries no data.
 */
public class ChatHistoryChangedEvent {
}
