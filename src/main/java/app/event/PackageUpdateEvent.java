package app.event;

/**
 * EventBus message: The counts of the user's backpack goods changed. It carries no data.
 */
public class PackageUpdateEvent {
}
