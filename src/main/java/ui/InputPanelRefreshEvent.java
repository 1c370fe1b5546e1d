package ui;

/**
 * EventBus signal "input panel refresh"; it carries no data.
 */
public class InputPanelRefreshEvent {
}
