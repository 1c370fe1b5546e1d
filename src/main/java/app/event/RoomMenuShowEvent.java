package app.event;

/**
 * EventBus signal "room menu show"; it carries no data.
 */
public class RoomMenuShowEvent {
}
