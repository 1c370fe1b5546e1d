package event;

/**
 * EventBus signal "game card refresh"; it carries no data.
 */
public class GameCardRefreshEvent {
}
