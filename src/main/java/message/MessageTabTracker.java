package message;

import app.util.PrefsStore;

/**
 * Remembers when the user last opened the home screen's message tab.
 */
public final class MessageTabTracker {
    public static final MessageTabTracker INSTANCE = new MessageTabTracker();

    public static final String KEY_LAST_READ = MessageTabTracker.class.getName();

    private MessageTabTracker() {
    }

    public void markRead() {
        PrefsStore.getInstance().putLong(KEY_LAST_READ, System.currentTimeMillis());
    }
}
