/*
 * Carries one boolean flag as an event payload.
 */
package app.event;

public class FlagEvent {

    public boolean flag;

    public FlagEvent(Boolean flag) {
        // Unboxing the Boolean argument throws if null is passed.
        this.flag = flag;
    }
}
