package events;

/**
 * EventBus signal "user info updated"; it carries no data.
 */
public class UserInfoUpdatedEvent {
}
