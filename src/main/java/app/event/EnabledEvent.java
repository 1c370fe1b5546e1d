/*
 * Carries one on/off flag, set once by the constructor.
 */
package app.event;

public class EnabledEvent {
    public boolean enabled;

    public EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
