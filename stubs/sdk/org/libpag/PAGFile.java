// Stand-in for libpag (org.libpag.PAGFile), whose decoder is native: a PAG file is loaded when its
// source can be read, but nothing is decoded, so it has no layers and no duration. The texts and
// images the app replaces are kept.
package org.libpag;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {
    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private final String path;

    private final Map<Integer, PAGText> texts = new HashMap<>();

    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) {
            return null;
        }
        try (InputStream stream = manager.open(fileName)) {
            return stream.read() != -1 ? new PAGFile("assets://" + fileName) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(byte[] bytes) {
        return bytes != null && bytes.length > 0 ? new PAGFile("") : null;
    }

    /** Loads on a worker thread and answers on the main thread, with null when it can't be read. */
    public static void LoadAsync(String path, LoadListener listener) {
        new Thread(() -> {
            PAGFile file = Load(path);
            new Handler(Looper.getMainLooper()).post(() -> listener.onLoad(file));
        }, "PAGFile.LoadAsync").start();
    }

    public String path() {
        return path;
    }

    public int numTexts() {
        return texts.size();
    }

    public int numImages() {
        return images.size();
    }

    public long duration() {
        return 0;
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text != null ? text.copy() : new PAGText();
    }

    public void replaceText(int index, PAGText text) {
        if (text == null) {
            texts.remove(index);
        } else {
            texts.put(index, text.copy());
        }
    }

    public void replaceImage(int index, PAGImage image) {
        if (image == null) {
            images.remove(index);
        } else {
            images.put(index, image);
        }
    }
}
