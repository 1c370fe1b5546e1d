package friend;

/**
 * EventBus signal "friend relation"; it carries no data.
 */
public class FriendRelationEvent {
}
