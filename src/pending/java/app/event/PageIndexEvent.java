package app.event;

import i10.c_2;

public class PageIndexEvent {

    public int index;

    public PageIndexEvent(int index) {
        this.index = index;
    }

    /**
     * Creates a new event on each call; index is not range-checked.
     */
    public static void post(int index) {
        c_2.f().q(new PageIndexEvent(index));
    }
}
