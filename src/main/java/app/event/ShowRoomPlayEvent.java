package app.event;

/**
 * EventBus signal "show room play"; it carries no data.
 */
public class ShowRoomPlayEvent {
}
