/*
 * Single-int holder like IntValueEvent, kept as a distinct class type.
 */
package app.event2;

public class IntValueEventC {
    public int value;

    public IntValueEventC(int value) {
        this.value = value;
    }
}
