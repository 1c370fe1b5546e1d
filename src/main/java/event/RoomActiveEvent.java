package event;

/**
 * EventBus signal "room active"; it carries no data.
 */
public class RoomActiveEvent {
}
