package event;

/**
 * EventBus signal "manager status"; it carries no data.
 */
public class ManagerStatusEvent {
}
