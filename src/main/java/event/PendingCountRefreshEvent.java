package event;

/**
 * EventBus signal asking the home screen to load the pending count again; it carries no data.
 */
public class PendingCountRefreshEvent {
}
