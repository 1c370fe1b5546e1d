package app.event2;

/**
 * EventBus signal "message"; it carries no data.
 */
public class EventMessage {
}
