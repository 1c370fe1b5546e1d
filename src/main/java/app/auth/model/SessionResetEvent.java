package app.auth.model;

/**
 * Posted when the user switches to another account, before the login finishes, so holders of the
 * old account's data reset it.
 */
public class SessionResetEvent {
}
