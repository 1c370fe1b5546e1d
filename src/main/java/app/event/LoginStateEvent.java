package app.event;

/**
 * Posted when the login state changes; state 0 means a user has just logged in.
 */
public class LoginStateEvent {
    public final int state;

    public LoginStateEvent(int state) {
        this.state = state;
    }
}
