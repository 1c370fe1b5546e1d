/*
 * Carries one visibility flag, set once by the constructor.
 */
package app.event;

public class VisibilityEvent {

    public boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
