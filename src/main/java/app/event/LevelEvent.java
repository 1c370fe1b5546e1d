/*
 * Carries one integer value as an event payload.
 */
package app.event;

public class LevelEvent {

    public int value;

    public LevelEvent(int value) {
        this.value = value;
    }
}
