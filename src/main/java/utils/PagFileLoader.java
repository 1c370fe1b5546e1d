package utils;

import android.os.Handler;
import android.os.Looper;

import org.libpag.PAGFile;

/**
 * Loads a PAG file off the main thread and hands it over on the main thread, so the caller can put
 * it into a view right away.
 */
public final class PagFileLoader {

    public interface Callback {
        /** @param file the loaded file, or null when it could not be read */
        void onLoaded(PAGFile file);
    }

    private PagFileLoader() {
    }

    public static void load(String path, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        PAGFile.LoadAsync(path, file -> main.post(() -> callback.onLoaded(file)));
    }
}
