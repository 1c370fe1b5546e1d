/*
 * Carries a seat count; the constructor's size argument becomes count.
 */
package app.event;

public class SeatCountEvent {
    public SeatCountEvent(int size) {
        this.count = size;
    }

    public int count;
}
