/*
 * Installs itself as the process-wide default handler for uncaught exceptions and, on a crash,
 * writes a text report before ending the app. init must run first: it stores the Context that
 * later calls need and keeps the handler that was the default before. On a crash,
 * collectDeviceInfo fills the shared deviceInfo map with the app version and the values of Build's
 * fields. saveCrashInfo then writes those entries, followed by the stack traces, to a timestamped
 * file in the crash directory. Finally GuiHelper.exitApp is called with the stored context.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录错误报告.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";

    /** 系统默认的UncaughtException处理类 */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /** CrashHandler实例 */
    public static CrashHandler instance = new CrashHandler();
    /** 程序的Context对象 */
    public Context context;
    /** 用来存储设备信息 */
    public Map<String, String> deviceInfo = new HashMap<>();

    /** 用于格式化日期,作为日志文件名的一部分 */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);

    /** 获取CrashHandler实例 ,单例模式 */
    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // The previous default must be read before it is replaced by this instance, otherwise
        // there would be nothing left to delegate to.
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so the previous handler is
        // reached only in that case and only if one existed; every other path calls exitApp.
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            GuiHelper.exitApp(context);
        }
    }

    /**
     * 自定义错误处理,收集错误信息并保存到文件.
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    public final boolean handleException(Throwable ex) {
        // A null throwable produces no report and no device lookup.
        if (ex == null) {
            return false;
        }
        // 收集设备参数信息
        collectDeviceInfo(context);
        // The file name returned here is ignored, so true is returned even when writing failed and
        // saveCrashInfo gave back null.
        saveCrashInfo(ex);
        return true;
    }

    /**
     * 收集设备参数信息.
     *
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            // Uses the context stored by init; the GET_ACTIVITIES flag is passed, but only
            // versionName and versionCode are read from the result.
            PackageManager pm = ctx.getPackageManager();
            //GET_ACTIVITIES
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the four-letter text "null" so the map never
                // holds a null value.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            android.util.Log.e(TAG, "an error occured when collect package info", e);
        }
        //反射得到机器硬件信息
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());

            } catch (Exception e) {
                // A field whose read or toString throws is logged and skipped, so one bad field
                // does not stop the rest from being collected.
                android.util.Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
        Logger.info(TAG, deviceInfo.toString());
    }

    /**
     * 保存错误信息到文件中
     * @param ex
     * @return    返回文件名称
     */
    public final String saveCrashInfo(Throwable ex) {
        // One key=value line per entry, in HashMap order, which is unspecified.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value+"\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace already includes the Caused by chain; the loop below then prints each
        // cause again as its own full trace, so nested causes appear more than once in the report.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        //当这个异常有嵌套异常，依次打印
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        Logger.error("Crash",result);
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // Gives names of the form crash-yyyy-MM-dd-HH-mm-ss-millis.txt; the epoch millis keep
            // two crashes within the same second from sharing a name.
            String fileName = "crash-" + time + "-" + timestamp + ".txt";
                String path = PathUtils.getCrashDir();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file is opened in append mode, so if the name already exists the new report
                // is added to the end rather than replacing it.
                FileOutputStream fos = new FileOutputStream(path + "/" + fileName,true);//第二个字段表示 一直往后面追加，而不新建文件 ，如果存在的话
                try {
                    // getBytes() encodes with the platform default charset.
                    fos.write(sb.toString().getBytes());
                    fos.flush();
                } finally {
                    fos.close();
                }
            // Only the bare file name is returned, not the directory path.
            return fileName;
        } catch (Exception e) {
            android.util.Log.e(TAG, "an error occured while writing file...", e);
        }
        // Reached after any exception from the directory lookup, the directory creation or the
        // write.
        return null;
    }
}
