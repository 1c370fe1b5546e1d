package event;

/**
 * EventBus signal "stop long press"; it carries no data.
 */
public class StopLongPressEvent {
}
