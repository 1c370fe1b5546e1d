package app.event2;

/**
 * EventBus signal "self leave"; it carries no data.
 */
public class SelfLeaveEvent {
}
