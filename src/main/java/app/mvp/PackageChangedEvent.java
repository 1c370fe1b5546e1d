package app.mvp;

/**
 * EventBus signal "package changed"; it carries no data.
 */
public class PackageChangedEvent {
}
