/*
 * Carries one integer progress value as an event payload.
 */
package app.event;

public class ProgressEvent {

    public int value;

    public ProgressEvent(int value) {
        this.value = value;
    }
}
