package postevent;

/**
 * EventBus signal "post refresh"; it carries no data.
 */
public class PostRefreshEvent {
}
