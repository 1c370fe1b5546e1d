package app.event2;

/**
 * Posted when a chat's state changed elsewhere (for example after a report), so that open chat
 * screens reload it.
 */
public class ChatRefreshEvent {
}
