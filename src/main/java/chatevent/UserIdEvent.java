package chatevent;

/**
 * EventBus signal "user id"; it carries no data.
 */
public class UserIdEvent {
}
