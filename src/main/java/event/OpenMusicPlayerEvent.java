package event;

/**
 * EventBus signal "open music player"; it carries no data.
 */
public class OpenMusicPlayerEvent {
}
