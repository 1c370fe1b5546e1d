package app.event2;

/**
 * EventBus signal "room joined"; it carries no data.
 */
public class RoomJoinedEvent {
}
