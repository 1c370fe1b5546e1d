package gameevent;

/**
 * EventBus signal "game show"; it carries no data.
 */
public class GameShowEvent {
}
