package event;

/**
 * EventBus signal "room state"; it carries no data.
 */
public class RoomStateEvent {
}
