/*
 * Carries one integer position, set once by the constructor.
 */
package app.event;

public class PositionEvent {
    public PositionEvent(int position) {
        this.position = position;
    }

    public int position;
}
