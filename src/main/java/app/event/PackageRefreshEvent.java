package app.event;

/**
 * EventBus signal "package refresh"; it carries no data.
 */
public class PackageRefreshEvent {
}
