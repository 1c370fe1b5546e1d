package app.event;

/**
 * EventBus signal "bg music click"; it carries no data.
 */
public class BgMusicClickEvent {
}
