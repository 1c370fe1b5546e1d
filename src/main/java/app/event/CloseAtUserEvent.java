package app.event;

/**
 * EventBus signal "close at user"; it carries no data.
 */
public class CloseAtUserEvent {
}
