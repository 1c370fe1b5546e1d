package friend;

/**
 * Posted when the friend or conversation list changed, so that lists showing it reload.
 */
public class FriendListChangedEvent {
}
