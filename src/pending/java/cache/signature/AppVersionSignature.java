package cache.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import i.m1_2;
import i.p0_2;
import i.r0_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 带上 versionCode 的key
 */
public final class AppVersionSignature {
  public static final String TAG = "AppVersionSignature";
  public static final ConcurrentMap<String, g8.e_2> cache = new ConcurrentHashMap<>();

  /**
   * Returns null when the package can't be resolved; the failure is only logged.
   */
  @r0_2
  public static PackageInfo getPackageInfo2(@p0_2 Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
    }
    return null;
  }
  @p0_2
  public static String getVersionString(@r0_2 PackageInfo packageInfo) {  //获取App版本号，存入Key
    // Without package info a random UUID is used. Because obtain caches it, the key stays fixed
    // for this process only.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }
  @p0_2
  public static g8.e_2 obtain(@p0_2 Context context) {
    // Two threads may both build a key. putIfAbsent keeps the first one stored, and the other
    // thread returns it, so all callers share one instance per package.
    String packageName = context.getPackageName();
    g8.e_2 result = cache.get(packageName);
    if (result == null) {
      result = create(context);
      g8.e_2 currentResult = cache.putIfAbsent(packageName, result);
      if (currentResult != null) {
        result = currentResult;
      }
    }
    return result;
  }
  @p0_2
  public static g8.e_2 create(@p0_2 Context context) {
    return new ObjectKey(getVersionString(getPackageInfo2(context)));
  }
  @m1_2
  public static void clearCache() {
    cache.clear();
  }
}
