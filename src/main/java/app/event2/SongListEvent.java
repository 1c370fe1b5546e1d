package app.event2;

/**
 * EventBus signal "song list"; it carries no data.
 */
public class SongListEvent {
}
