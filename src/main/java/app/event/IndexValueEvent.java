/*
 * Carries one integer value, set once by the constructor.
 */
package app.event;

public class IndexValueEvent {
    public int value;

    public IndexValueEvent(int value) {
        this.value = value;
    }
}
