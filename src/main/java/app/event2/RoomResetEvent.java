package app.event2;

/**
 * EventBus signal "room reset": the IM connection is up again, so pending room and chat jumps can be
 * retried and the current room's state is reloaded. It carries no data.
 */
public class RoomResetEvent {
}
