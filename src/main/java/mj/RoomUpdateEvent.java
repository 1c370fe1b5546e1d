package mj;

/**
 * EventBus signal "room update"; it carries no data.
 */
public class RoomUpdateEvent {
}
