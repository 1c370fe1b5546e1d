package event;

/**
 * EventBus signal "room more"; it carries no data.
 */
public class RoomMoreEvent {
}
