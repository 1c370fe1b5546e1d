/*
 * Single-int holder like IntValueEvent, kept as a distinct class type.
 */
package app.event2;

public class IntValueEventE {
    public int value;

    public IntValueEventE(int value) {
        this.value = value;
    }
}
