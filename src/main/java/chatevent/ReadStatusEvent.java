package chatevent;

/**
 * EventBus signal "read status"; it carries no data.
 */
public class ReadStatusEvent {
}
