/*
 * Carries one enabled state as a boolean event payload.
 */
package app.event;

public class EnabledStateEvent {

    public boolean enabled;

    public EnabledStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
