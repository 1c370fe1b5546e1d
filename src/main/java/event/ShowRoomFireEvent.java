package event;

/**
 * EventBus signal "show room fire"; it carries no data.
 */
public class ShowRoomFireEvent {
}
