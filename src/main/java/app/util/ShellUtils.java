package app.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class ShellUtils {

    /**
     * INSTANCE is created on first use of SingletonHolder, not when ShellUtils loads.
     */
    public static class SingletonHolder {

        public static final ShellUtils INSTANCE = new ShellUtils();

        public static ShellUtils getInstance() {
            return INSTANCE;
        }
    }

    public static final ShellUtils getInstance() {
        return SingletonHolder.getInstance();
    }

    public ShellUtils() {
    }

    public static String readStream(BufferedInputStream bufferedInputStream) {
        if (bufferedInputStream == null) return "";
        byte[] bs = new byte[512];
        int length;
        StringBuilder str = new StringBuilder();
        try {
            // Reads to the end of the stream, so a process writing more than a pipe holds can finish.
            while ((length = bufferedInputStream.read(bs)) > 0) {
                str.append(new String(bs, 0, length));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str.toString();
    }

    public String execShell(String command) {
        Process process = null;
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            // The command is fed to a plain "sh" on stdin, not passed as exec arguments.
            process = Runtime.getRuntime().exec("sh");
            bufferedOutputStream = new BufferedOutputStream(process.getOutputStream());
            bufferedInputStream = new BufferedInputStream(process.getInputStream());
            // stderr, which nothing reads, goes to /dev/null, so a command writing much there cannot block.
            bufferedOutputStream.write("exec 2>/dev/null\n".getBytes());
            bufferedOutputStream.write(command.getBytes());
            bufferedOutputStream.write('\n');
            bufferedOutputStream.flush();
            // Closing stdin gives the shell end of input after the newline-terminated command, so
            // it exits; its output is read before waitFor(), so a full pipe cannot block it.
            bufferedOutputStream.close();
            String output = readStream(bufferedInputStream);
            process.waitFor();
            return output;
        } catch (Exception e) {
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        // Null means an exception occurred, while a command with no output returns "".
        return null;
    }

    public String getSystemProperty(String propName) {
        Object value = null;
        try {
            // Reflective call to the hidden SystemProperties.get(String). Any failure, including a
            // missing class, yields null.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            // 参数类型
            Class[] typeArgs = {String.class};
            // 获取方法
            java.lang.reflect.Method getMethod = systemPropertiesClass.getMethod("get", typeArgs);
            // 传递参数
            Object[] valueArgs = {propName};
            // 执行函数
            value = getMethod.invoke(null, valueArgs);
            return (String) value;
        } catch (Throwable e) {
            value = null;
        }
        return (String) value;

    }

}
