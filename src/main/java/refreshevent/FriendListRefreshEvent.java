package refreshevent;

/**
 * EventBus signal "friend list refresh"; it carries no data.
 */
public class FriendListRefreshEvent {
}
