package app.event;

/**
 * EventBus signal "play desc saved"; it carries no data.
 */
public class PlayDescSavedEvent {
}
