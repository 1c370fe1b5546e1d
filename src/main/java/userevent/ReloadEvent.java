package userevent;

/**
 * EventBus signal "reload"; it carries no data.
 */
public class ReloadEvent {
}
