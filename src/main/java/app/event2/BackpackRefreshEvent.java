package app.event2;

/**
 * EventBus signal "backpack refresh"; it carries no data.
 */
public class BackpackRefreshEvent {
}
