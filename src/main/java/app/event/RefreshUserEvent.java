package app.event;

/**
 * Posted when the signed-in user's data was refreshed. A silent event (posted after only the
 * level list was reloaded) is ignored by screens that reload themselves on a full refresh.
 */
public class RefreshUserEvent {

    private final boolean silent;

    public RefreshUserEvent() {
        this(false);
    }

    public RefreshUserEvent(boolean silent) {
        this.silent = silent;
    }

    public boolean isSilent() {
        return silent;
    }

    /** Same as {@link #isSilent()}: a silent event needs no handling. */
    public boolean isHandled() {
        return silent;
    }

    public boolean isRefresh() {
        return !silent;
    }

    public boolean shouldRefresh() {
        return !silent;
    }
}
