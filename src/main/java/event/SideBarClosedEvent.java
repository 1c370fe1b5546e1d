package event;

/**
 * EventBus signal "side bar closed"; it carries no data.
 */
public class SideBarClosedEvent {
}
