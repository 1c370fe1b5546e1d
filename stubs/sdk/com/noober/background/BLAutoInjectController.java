// Stand-in for BackgroundLibrary's BLAutoInjectController (com.noober.background): the switch that
// tells the library whether to inject its background-attribute inflater into every activity.
package com.noober.background;

public class BLAutoInjectController {
    private static volatile boolean enableAutoInject = true;

    public static void setEnableAutoInject(boolean enable) {
        enableAutoInject = enable;
    }

    public static boolean isEnableAutoInject() {
        return enableAutoInject;
    }
}
