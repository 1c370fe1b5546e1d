package app.auth.model;

/**
 * Posted once a login has finished and the home page opens; the login page closes on it.
 */
public class FinishLoginEvent {
}
