package app.event;

/**
 * EventBus signal "open gift effects"; it carries no data.
 */
public class OpenGiftEffectsEvent {
}
