/*
 * Single-int holder like IntValueEvent, kept as a distinct class type.
 */
package app.event2;

public class IntValueEventB {
    public int value;

    public IntValueEventB(int value) {
        this.value = value;
    }
}
