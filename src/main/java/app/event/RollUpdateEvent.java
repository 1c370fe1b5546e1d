package app.event;

/**
 * EventBus signal "roll update"; it carries no data.
 */
public class RollUpdateEvent {
}
