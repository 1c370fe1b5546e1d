package app.event;

/**
 * Posted when the young-mode password has been confirmed on the usage-limit page; the young-mode
 * home restarts its usage timer on it.
 */
public class YoungVerifiedEvent {
}
