package app.font;

import android.content.Context;
import android.util.Log;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A pinyin dictionary read from an asset text file, for Pinyin.Config.with. Each line holds a word
 * and the pinyin of its characters, separated by spaces, e.g. "重庆 CHONG QING". The file is read
 * on the first lookup; a missing or unreadable file gives an empty dictionary.
 */
public abstract class BaseFontLoader extends PinyinMapDict {
    private static final String TAG = "BaseFontLoader";

    private final Context context;

    private Map<String, String[]> mapping;

    public BaseFontLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The asset file that holds the dictionary. */
    public abstract String getFileName();

    @Override
    public synchronized Map<String, String[]> mapping() {
        if (mapping == null) {
            mapping = load();
        }
        return mapping;
    }

    private Map<String, String[]> load() {
        Map<String, String[]> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(getFileName()), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 2) {
                    continue;
                }
                String[] pinyin = new String[parts.length - 1];
                System.arraycopy(parts, 1, pinyin, 0, pinyin.length);
                map.put(parts[0], pinyin);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + getFileName(), e);
        }
        return Collections.unmodifiableMap(map);
    }
}
