package roomevent;

/**
 * EventBus signal "mic taken"; it carries no data.
 */
public class MicTakenEvent {
}
