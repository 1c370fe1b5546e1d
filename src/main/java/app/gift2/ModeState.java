/*
 * Holds a process-wide mode with enabled and active flags in static fields, so every ModeState
 * object sees the same values. The mode-aware getters report false while the mode is MODE_NONE.
 */
package app.gift2;

import org.jetbrains.annotations.NotNull;

public final class ModeState {

    public final static int MODE_NONE = 0;
    public final static int MODE_FIRST = 1;
    public final static int MODE_SECOND = 2;
    public static boolean enabled;
    public static boolean active;
    public static int mode;

    public final static @NotNull
    ModeState INSTANCE = new ModeState();


    /**
     * True for MODE_NONE and MODE_SECOND.
     */
    public final boolean isModeNotFirst() {
        return mode != MODE_FIRST;
    }

    public final boolean isActiveInMode() {
        return mode == MODE_NONE ? false : active;
    }

    public final boolean isEnabledInMode() {
        return mode == MODE_NONE ? false : enabled;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isEnabled() {

        return enabled;
    }

    public final int getMode() {
        return mode;
    }

    public final void reset() {
        enabled = false;
        active = false;
        mode = MODE_NONE;
    }

    /**
     * Going from MODE_NONE to MODE_FIRST switches both flags on, while any other transition only
     * changes the mode, e.g. MODE_SECOND to MODE_FIRST keeps the current flags.
     */
    public final void setMode(int setMode) {
        if (setMode == MODE_FIRST && mode == MODE_NONE) {
            setActive(true);
            setEnabled(true);
        }

        mode = setMode;
    }

    public final void setActive(boolean setActive) {
        this.active = setActive;
    }


    public final void setEnabled(boolean setEnabled) {
        enabled = setEnabled;
    }
}
