package app.room;

/**
 * EventBus signal "reset"; it carries no data.
 */
public class ResetEvent {
}
