package friendevent;

/**
 * EventBus signal "friends changed"; it carries no data.
 */
public class FriendsChangedEvent {
}
