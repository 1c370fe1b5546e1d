package app.event;

/**
 * EventBus signal "panel close"; it carries no data.
 */
public class PanelCloseEvent {
}
