package app.event2;

/**
 * EventBus signal "self enter"; it carries no data.
 */
public class SelfEnterEvent {
}
