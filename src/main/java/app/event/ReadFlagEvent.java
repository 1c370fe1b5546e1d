/*
 * Carries one read flag as an event payload.
 */
package app.event;

public class ReadFlagEvent {

    public boolean flag;

    public ReadFlagEvent(Boolean flag) {
        // Unboxing the Boolean argument throws if null is passed.
        this.flag = flag;
    }
}
