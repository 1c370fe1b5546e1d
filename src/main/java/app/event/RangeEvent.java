/*
 * Carries a start index and an end index; neither is checked against the other.
 */
package app.event;

public class RangeEvent {

    public int startIndex;
    public int endIndex;

    public RangeEvent(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
