package app.medalevent;

/**
 * EventBus signal "medal"; it carries no data.
 */
public class MedalEvent {
}
