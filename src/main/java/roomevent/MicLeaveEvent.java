package roomevent;

/**
 * EventBus signal "mic leave"; it carries no data.
 */
public class MicLeaveEvent {
}
