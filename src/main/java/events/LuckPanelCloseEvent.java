package events;

/**
 * EventBus signal "luck panel close"; it carries no data.
 */
public class LuckPanelCloseEvent {
}
