package app.event;

/**
 * EventBus signal "show voice effect"; it carries no data.
 */
public class ShowVoiceEffectEvent {
}
