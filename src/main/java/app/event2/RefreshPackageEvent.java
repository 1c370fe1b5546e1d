package app.event2;

/**
 * EventBus message: The user's package must be loaded again. It carries no data.
 */
public class RefreshPackageEvent {
}
