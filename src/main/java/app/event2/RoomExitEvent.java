package app.event2;

/**
 * EventBus signal "room exit"; it carries no data.
 */
public class RoomExitEvent {
}
