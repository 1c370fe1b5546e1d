package app.event;

/**
 * EventBus message: The user is entering a room. It carries no data.
 */
public class RoomEnterEvent {
}
