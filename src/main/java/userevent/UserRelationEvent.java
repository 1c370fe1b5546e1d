package userevent;

/**
 * EventBus signal "user relation"; it carries no data.
 */
public class UserRelationEvent {
}
