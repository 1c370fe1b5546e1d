/*
 * Single-int holder like IntValueEvent, kept as a distinct class type.
 */
package app.event2;

public class IntValueEventG {
    public int value;

    public IntValueEventG(int value) {
        this.value = value;
    }
}
