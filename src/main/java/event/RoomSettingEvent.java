package event;

/**
 * EventBus signal "room setting"; it carries no data.
 */
public class RoomSettingEvent {
}
