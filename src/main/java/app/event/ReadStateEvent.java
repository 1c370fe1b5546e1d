/*
 * Carries one enabled state as a boolean event payload.
 */
package app.event;

public class ReadStateEvent {

    public boolean enabled;

    public ReadStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
