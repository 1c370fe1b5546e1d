package app.auth.model;

/**
 * EventBus message: The phone binding / authentication finished, so dialogs waiting for it close. It carries no data.
 */
public class AuthEvent {
}
