/*
 * Carries one integer volume value as an event payload.
 */
package app.event;

public class VolumeEvent {

    public int value;

    public VolumeEvent(int value) {
        this.value = value;
    }
}
