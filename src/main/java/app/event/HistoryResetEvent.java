package app.event;

/**
 * EventBus signal "history reset"; it carries no data.
 */
public class HistoryResetEvent {
}
