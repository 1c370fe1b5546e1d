package event;

/**
 * EventBus signal "cancel long press"; it carries no data.
 */
public class CancelLongPressEvent {
}
