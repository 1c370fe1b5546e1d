package app.friendevent;

/**
 * EventBus message: The friend list or the friend applications changed. It carries no data.
 */
public class FriendListUpdateEvent {
}
