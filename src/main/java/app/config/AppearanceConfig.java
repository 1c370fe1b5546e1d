package app.config;

/**
 * The display modes a key press can switch between (see ModeSelector); INVALID_MODE (-1) there means
 * no mode.
 */
public final class AppearanceConfig {

    private AppearanceConfig() {
    }

    public static final class AppearanceMode {
        public static final int FIRST_MODE = 1;
        public static final int SECOND_MODE = 2;

        private AppearanceMode() {
        }
    }
}
