package event;

/**
 * EventBus signal "open bg music"; it carries no data.
 */
public class OpenBgMusicEvent {
}
