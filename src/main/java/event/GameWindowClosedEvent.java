package event;

/**
 * EventBus signal "game window closed"; it carries no data.
 */
public class GameWindowClosedEvent {
}
