package app.event2;

/**
 * EventBus signal "logout"; it carries no data.
 */
public class LogoutEvent {
}
