/*
 * Carries one integer value as an event payload.
 */
package app.event;

public class ValueEvent {

    public int value;

    public ValueEvent(int value) {
        this.value = value;
    }
}
