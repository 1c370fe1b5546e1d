package event;

/**
 * Posted by LoginSession when youth mode is switched on or off; the young-mode pages close on it.
 */
public class LoginStatusEvent {
}
