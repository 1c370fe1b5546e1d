/*
 * Builds and caches a Glide cache key from the app's versionCode, one key per package name, so
 * cached entries stop matching once the version code changes. obtain looks the key up in the
 * shared map and, only on a miss, creates it through create, getPackageInfo and getVersionString.
 */
package cache.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 带上 versionCode 的key
 */
public final class AppVersionSignature {
  public static final String TAG = "AppVersionSignature";
  public static final ConcurrentMap<String, com.bumptech.glide.load.Key> cache = new ConcurrentHashMap<>();

  @Nullable
  public static PackageInfo getPackageInfo(@NonNull Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
    }
    return null;
  }
  @NonNull
  public static String getVersionString(@Nullable PackageInfo packageInfo) {  //获取App版本号，存入Key
    // Without package info a random UUID is used, so the key matches no earlier cache entry.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }
  @NonNull
  public static com.bumptech.glide.load.Key obtain(@NonNull Context context) {
    String packageName = context.getPackageName();
    com.bumptech.glide.load.Key result = cache.get(packageName);
    if (result == null) {
      result = create(context);
      // putIfAbsent settles a race between two threads that both missed: the later one discards
      // its key and returns the stored one, so every caller shares one instance.
      com.bumptech.glide.load.Key currentResult = cache.putIfAbsent(packageName, result);
      if (currentResult != null) {
        result = currentResult;
      }
    }
    return result;
  }
  @NonNull
  public static com.bumptech.glide.load.Key create(@NonNull Context context) {
    return new ObjectKey(getVersionString(getPackageInfo(context)));
  }
  @VisibleForTesting
  public static void clearCache() {
    cache.clear();
  }
}
