package event;

/**
 * EventBus signal "close side bar"; it carries no data.
 */
public class CloseSideBarEvent {
}
