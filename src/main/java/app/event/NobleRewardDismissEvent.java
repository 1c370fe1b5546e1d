package app.event;

/**
 * EventBus message: The noble reward dialog was closed. It carries no data.
 */
public class NobleRewardDismissEvent {
}
