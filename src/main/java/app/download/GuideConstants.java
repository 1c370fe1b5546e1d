/*
 * Holds one string key, GUIDE_CP_NOTIFY_DIALOG, whose value equals its own name, plus a shared
 * INSTANCE.
 */
package app.download;

import org.jetbrains.annotations.NotNull;

public final class GuideConstants {
    @NotNull
    public static final String GUIDE_CP_NOTIFY_DIALOG = "GUIDE_CP_NOTIFY_DIALOG";

    @NotNull
    public static final GuideConstants INSTANCE = new GuideConstants();
}
