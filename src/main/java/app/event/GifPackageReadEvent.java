/*
 * Building this object writes the given read state to a shared preference key; the object holds no
 * data itself.
 */
package app.event;

import app.util.PrefsStore;

public class GifPackageReadEvent {
    public GifPackageReadEvent(boolean isRead) {
        if (isRead) {
            PrefsStore.getInstance().putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT",true);
        } else {
            PrefsStore.getInstance().putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT",false);
        }
    }
}
