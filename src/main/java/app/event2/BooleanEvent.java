/*
 * Plain holder of one public boolean, set by the constructor.
 */
package app.event2;

public class BooleanEvent {
    public boolean flag;

    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }
}
