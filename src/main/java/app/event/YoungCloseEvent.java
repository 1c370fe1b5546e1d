package app.event;

/**
 * Posted when young mode has been switched off; the young-mode settings page closes on it.
 */
public class YoungCloseEvent {
}
