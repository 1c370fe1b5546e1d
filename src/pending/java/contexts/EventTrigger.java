package contexts;

import i10.c_2;

public class EventTrigger {
    public static void trigger() {
        // Each call builds a fresh instance; the event carries no fields.
        c_2.f().q(new EventTrigger());
    }
}
