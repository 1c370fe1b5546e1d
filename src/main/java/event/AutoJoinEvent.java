package event;

/**
 * EventBus signal "auto join"; it carries no data.
 */
public class AutoJoinEvent {
}
