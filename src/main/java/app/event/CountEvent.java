/*
 * Carries a single integer count, set once by the constructor.
 */
package app.event;

public class CountEvent {

    public int count;

    public CountEvent(int count) {
        this.count = count;
    }
}
