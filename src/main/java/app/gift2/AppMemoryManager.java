/*
 * Reads the device's total RAM from ActivityManager, turns byte counts into short strings with a
 * unit, and combines both with device-name and library emulator checks to flag emulators that have
 * little memory. All members are static, and getTotalMemory needs App.appContext to be set before
 * any call.
 */
package app.gift2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.brarito.guigui.base.application.App;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.util.NumberUtils;

/**
 * 应用内存管理器，负责设备运行内存的管理和检测
 *
 * 功能：
 * - 获取设备总内存
 * - 格式化内存大小显示
 * - 检测是否为低内存模拟器设备（运行内存小于1000M）
 */
public class AppMemoryManager {
    public static final String TAG = "AppRunningMemoryManager_";


    public AppMemoryManager() {
    }


    public static void prepare() {
    }


    /**
     * 获取设备总内存大小
     *
     * @return 总内存大小（字节）
     */
    public static long getTotalMemory() {
        // Memory info is queried on every call, and totalMem is the device total in bytes, not the
        // free amount.
        ActivityManager activityManager = (ActivityManager) App.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // 直接返回设备总内存
        return memoryInfo.totalMem;
    }




    /**
     * 格式化内存大小并添加单位
     *
     * @param size 内存大小（字节）
     * @return 格式化后的字符串，如："1.5M"、"2.3G"
     */
    public static String formatSize(double size) {
        // Each step divides by 1024 and rounds to two places before the next comparison, e.g.
        // 1572864 gives 1536.0KB, then 1.5, then "1.5M". Values under 1024 keep Java's double
        // text, such as "512.0B".
        if (size < 1024) {
            return size + "B";
        } else {
            double KB = NumberUtils.roundDouble(size / 1024, 2);
            if (KB < 1024) {
                return KB + "KB";
            } else {
                double M = NumberUtils.roundDouble(KB / 1024, 2);
                if (M < 1024) {
                    return M + "M";
                } else {
                    double G = NumberUtils.roundDouble(M / 1024, 2);
                    return G + "G";
                }
            }
        }
    }

    /**
     * 检测是否为低内存模拟器设备（运行内存小于1000M）
     *
     * @return true表示是低内存模拟器，否则返回false
     */
    public static boolean isEmulatorDevice() {
        // 通过设备名称判断
        if (Build.DEVICE.contains("x86")
                || Build.DEVICE.contains("aosp")
                || EmulatorDetectUtil.isEmulator(App.appContext)) {
            // Memory is read only after a name or library check has matched. The limit below is
            // 1000 × 1024 × 1024 bytes, and a reading of zero or less counts as not low-memory.
            long totalMemory = getTotalMemory();
            if (totalMemory <= 0) return false;

            // 运行内存小于1000M
            return totalMemory < 1048576000L;
        } else {
            return false;
        }
    }
}
