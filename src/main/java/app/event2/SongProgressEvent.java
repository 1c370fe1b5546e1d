package app.event2;

/**
 * EventBus signal "song progress"; it carries no data.
 */
public class SongProgressEvent {
}
