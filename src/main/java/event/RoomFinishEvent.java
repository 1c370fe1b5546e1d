package event;

/**
 * EventBus signal "room finish"; it carries no data.
 */
public class RoomFinishEvent {
}
