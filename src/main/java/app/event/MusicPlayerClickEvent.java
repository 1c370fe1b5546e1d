package app.event;

/**
 * EventBus signal "music player click"; it carries no data.
 */
public class MusicPlayerClickEvent {
}
