// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser), which Maven Central doesn't
// serve: it checks that the source can be read and hands back a movie without frames; a source
// that can't be read ends in onError. URLs are not fetched (no outside calls), so they end in
// onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private SVGAParser shared;

        private Companion() {
        }

        public synchronized SVGAParser shareParser() {
            if (shared == null) {
                shared = new SVGAParser(null);
            }
            return shared;
        }
    }

    public static final Companion Companion = new Companion();

    private final Handler main = new Handler(Looper.getMainLooper());

    private Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean readable = false;
        if (context != null && name != null) {
            try (InputStream stream = context.getAssets().open(name)) {
                readable = stream.read() != -1;
            } catch (IOException e) {
                readable = false;
            }
        }
        answer(readable ? "asset:" + name : null, callback);
    }

    /** closeInputStream: whether the stream is closed once read. */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        boolean readable;
        try {
            readable = inputStream != null && inputStream.read() != -1;
        } catch (IOException e) {
            readable = false;
        } finally {
            if (closeInputStream && inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // The stream is done with either way.
                }
            }
        }
        answer(readable ? "stream:" + cacheKey : null, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        answer(null, callback);
    }

    private void answer(String source, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (source != null) {
                callback.onComplete(new SVGAVideoEntity(source));
            } else {
                callback.onError();
            }
        });
    }
}
