package chatevent;

/**
 * EventBus signal "receive state"; it carries no data.
 */
public class ReceiveStateEvent {
}
