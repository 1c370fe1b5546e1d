package testsupport;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Asset folders listed as Android lists them. Robolectric's listing of the packaged APK (CppApkAssets.ForEachFile)
 * gives every file below a folder by its path from there ("normal/x-1-Smile-1-false/img.png"), where Android gives
 * the folder's own entries ("normal"); this keeps each path's first part, once. For tests whose path runs through
 * app code that walks asset folders (EmojManager's emoj/&lt;group&gt;/&lt;sticker&gt;).
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class AssetFolders extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] paths = ShadowArscAssetManager10.nativeList(ptr, path);
        if (paths == null) {
            return null;
        }
        Set<String> names = new LinkedHashSet<>();
        for (String name : paths) {
            names.add(name.contains("/") ? name.substring(0, name.indexOf('/')) : name);
        }
        return names.toArray(new String[0]);
    }
}
