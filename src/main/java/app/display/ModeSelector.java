/*
 * Maps key code 80 to one of two appearance modes: FIRST_MODE when secondDown is true, SECOND_MODE
 * otherwise. Every other key returns INVALID_MODE (-1).
 */
package app.display;

import app.config.AppearanceConfig;

public class ModeSelector {

    public static final int INVALID_MODE = -1;

    public static int select(int keyCode, boolean secondDown) {
        if (keyCode == 80) {
            return secondDown ? AppearanceConfig.AppearanceMode.FIRST_MODE : AppearanceConfig.AppearanceMode.SECOND_MODE;
        }
        return INVALID_MODE;
    }
}
