/*
 * Builds the directory paths where the app keeps its files, choosing a storage root by Android
 * version and storage state, and creates each directory before returning its path. Most getters go
 * through getDirectory, or the same branching written inline, followed by ensureDirectory.
 * getPicturesDir and getDownloadDir call getAppStorageDir directly, and getPrivatePicturesDir
 * always uses getPrivateStorageDir. Every path starts from App.appContext, which must be set
 * before any getter runs.
 */
package app.util;

import android.os.Build;
import android.os.Environment;

import com.brarito.guigui.base.application.App;

import java.io.File;

public class PathUtils {


    public static final String TAG = "PathUtils_";

    /**
     * Folder names appended to a storage root. For example, GOODS_DIR on API 30 and above becomes
     * <filesDir>/goods.
     */
    public static final String CRASH_DIR = "crash";
    public static final String HTTP_CACHE_DIR = "HttpCache";
    public static final String POST_PIC_DIR = "PostPic";
    public static final String VOICE_DIR = "voice";
    //图标
    public static final String GOODS_DIR = "goods";
    public static final String LEVEL_DIR = "level";
    //气氛组图
    public static final String ATMOSPHERE_DIR = "atmosphere";
    //apk
    public static final String APK_DIR = "apk";
    //log
    public static final String YT_LOG_DIR = "YtLog";
    public static final String IDENTIFICATION_ICON_DIR = "identificationIcon";
    public static final String IDENTIFICATION_PIC_DIR = "identificationPic";

    public static final String ACTION_ICON_DIR = "actionIcon";


    public static final String TURNTABLE_PIC_DIR = "turntablePic";

    /**
     * 获取文件根目录
     *
     * @param parentName 文件夹
     */
    public static String getDirectory(String parentName) {
        String ret = "";
        // From API 30 this reaches only the internal files branch of getAppStorageDir. Below 30 it
        // skips that method's external-root branch and uses the app-specific external directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ret = getAppStorageDir(parentName);
        } else {
            ret = getPrivateStorageDir(parentName);
        }
        return ret;
    }

    /**
     * 判断目录是否存在，没有则新建
     *
     * @param path 路径
     */
    public static void ensureDirectory(String path) {
        File dir = new File(path);
        // mkdirs creates missing parent folders as well. Its boolean result is not used, so
        // callers get the path either way.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 获取应用存储下的图片目录
     */
    public static String getPicturesDir() {
        // Calls getAppStorageDir directly, so below API 30 with mounted storage the path is
        // <external root>/<package>/Pictures instead of what getDirectory would give.
        String picturesDir = getAppStorageDir(Environment.DIRECTORY_PICTURES);
        ensureDirectory(picturesDir);
        return picturesDir;
    }

    /**
     * 获取帖子文件路径
     */
    public static String getPostPicDir() {
        String picDir = getDirectory(POST_PIC_DIR);
        ensureDirectory(picDir);
        return picDir;
    }

    public static String getVoiceDir() {
        String voiceDir = getDirectory(VOICE_DIR);
        ensureDirectory(voiceDir);
        return voiceDir;

    }

    /**
     * 获取私有存储下的图片目录
     */
    public static String getPrivatePicturesDir() {
        // Always the app-specific external Pictures directory, or cache/Pictures when that is
        // unavailable, on every API level.
        String picturesDir = getPrivateStorageDir(Environment.DIRECTORY_PICTURES);
        ensureDirectory(picturesDir);
        return picturesDir;
    }

    /**
     * 获取下载存放目录
     */
    public static String getDownloadDir() {
        // Same routing as getPicturesDir. On API 30 and above this is <filesDir>/Download.
        String picDir = getAppStorageDir(Environment.DIRECTORY_DOWNLOADS);
        ensureDirectory(picDir);
        return picDir;
    }

    /**
     * 获取默认缓存目录
     */
    public static String getHttpCacheDir() {
        String picDir = getDirectory(HTTP_CACHE_DIR);
        ensureDirectory(picDir);
        return picDir;
    }

    public static String getActionIconDir() {
        String picDir = getDirectory(ACTION_ICON_DIR);
        ensureDirectory(picDir);
        return picDir;
    }

    /**
     * 道具图标文件夹
     */
    public static String getGoodsDir() {
        String goodsDir = getDirectory(GOODS_DIR);
        ensureDirectory(goodsDir);
        return goodsDir;
    }


    /**
     * 等级图标文件夹
     */
    public static String getLevelDir() {
        String goodsDir = getDirectory(LEVEL_DIR);
        ensureDirectory(goodsDir);
        return goodsDir;
    }


    public static String getAtmosphereDir() {
        String picDir = getDirectory(ATMOSPHERE_DIR);
        ensureDirectory(picDir);
        return picDir;
    }

    /**
     * 获取崩溃日志目录
     */
    public static String getCrashDir() {
        String crashDir = "";
        // Same branching as getDirectory, written out inline; getApkDir and getYtLogDir below
        // repeat it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            crashDir = getAppStorageDir(CRASH_DIR);
        } else {
            crashDir = getPrivateStorageDir(CRASH_DIR);
        }
        ensureDirectory(crashDir);
        return crashDir;
    }

    public static String getApkDir() {
        String picDir = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            picDir = getAppStorageDir(APK_DIR);
        } else {
            picDir = getPrivateStorageDir(APK_DIR);
        }
        ensureDirectory(picDir);
        return picDir;
    }


    public static String getYtLogDir() {
        String picDir = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            picDir = getAppStorageDir(YT_LOG_DIR);
        } else {
            picDir = getPrivateStorageDir(YT_LOG_DIR);
        }
        ensureDirectory(picDir);
        return picDir;
    }

    /**
     * 获取应用存储目录
     * Android 11 及以上使用应用内部 files 目录；
     * 否则外部存储已挂载时使用 外部存储根目录/包名，未挂载时使用私有存储目录
     */
    public static String getAppStorageDir(String parentName) {
        String ret = "";
        // From API 30 the internal files directory is used without any storage-state check, since
        // it is always available to the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File dir = App.appContext.getFilesDir();
            File dataDir = new File(dir.getAbsolutePath() + File.separator + parentName);
            ret = dataDir.getAbsolutePath();
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //外部存储根目录
            String extStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            //外部存储根目录/包名
            String dataPath = extStoragePath + File.separator + App.appContext.getPackageName();
            //外部存储根目录/包名/parentName
            String dataDir = dataPath + File.separator + parentName;
            // The File is built only to read its path back; the directory is not created here.
            File dataDirFile = new File(dataDir);
            ret = dataDirFile.getPath();
        } else {
            // Below API 30, unmounted external storage falls back to the app-specific directory.
            ret = getPrivateStorageDir(parentName);
        }
        return ret;
    }

    public static String getPrivateStorageDir(String parentName) {
        // When getExternalFilesDir returns a directory, Android has already created it.
        File dir = App.appContext.getExternalFilesDir(parentName);
        // getExternalFilesDir returns null when shared storage is unavailable. The fallback is a
        // parentName subfolder of the cache dir, so each name keeps its own directory.
        if (dir == null) {
            return new File(App.appContext.getCacheDir(), parentName).getPath();
        }
        return dir.getPath();
    }


    public static String getTurntablePicDir() {
        String picDir = getDirectory(TURNTABLE_PIC_DIR);
        ensureDirectory(picDir);
        return picDir;
    }

}
