package event;

import java.io.File;

/**
 * Posted when the user picked a new picture from the profile image preview: source 1 is the
 * profile picture, any other value the profile background.
 */
public class ChangeImageEvent {
    public final int source;
    public final File file;

    public ChangeImageEvent(int source, File file) {
        this.source = source;
        this.file = file;
    }
}
