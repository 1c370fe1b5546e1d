/*
 * Holds one public int supplied at construction, with no checks.
 */
package app.event2;

public class IntValueEvent {
    public int value;

    public IntValueEvent(int value) {
        this.value = value;
    }
}
