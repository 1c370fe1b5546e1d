package app.event;

/**
 * EventBus signal "copy success"; it carries no data.
 */
public class CopySuccessEvent {
}
