package app.room;

/**
 * EventBus message: The room roll (lucky roll) resource was downloaded again. It carries no data.
 */
public class RoomRollUpdateEvent {
}
