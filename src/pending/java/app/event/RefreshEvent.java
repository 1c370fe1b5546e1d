package app.event;

import i10.c_2;

public class RefreshEvent {

    /**
     * Carries no data; a new instance is built on every call.
     */
    public static void post() {
        c_2.f().q(new RefreshEvent());
    }
}
