package app.event2;

/**
 * EventBus signal "pending draw"; it carries no data.
 */
public class PendingDrawEvent {
}
