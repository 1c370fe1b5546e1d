package helper;

import app.image2.UrlManager;

/**
 * Turns an image path from the server into the full address to load it from.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /** The full image address (see UrlManager.getImageUrl); absolute addresses stay as they are. */
    public static String getFullUrl(String path) {
        return UrlManager.getImageUrl(path);
    }
}
