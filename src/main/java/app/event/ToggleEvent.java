/*
 * Carries one enabled flag, set once by the constructor.
 */
package app.event;

public class ToggleEvent {
    public boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
