package auth;

/**
 * EventBus signal that the login token changed; it carries no data.
 */
public class AuthChangedEvent {
}
