/*
 * Holds one public int supplied at construction, with no checks.
 */
package app.event2;

public class ValueEvent {
    public int value;

    public ValueEvent(int value) {
        this.value = value;
    }
}
