/*
 * Carries one integer index as an event payload.
 */
package app.event;

public class IndexEvent {

    public int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
