package app.event;

/**
 * EventBus signal "play list changed"; it carries no data.
 */
public class PlayListChangedEvent {
}
