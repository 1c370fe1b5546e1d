package com.brarito.guigui.chat;

import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DEV ONLY: inflates the bindings named in -Dbindings to show why one fails. */
@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Test
    public void inflate() throws Throwable {
        android.app.Activity c = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).get(); c.setTheme(com.brarito.guigui.R.style.AppTheme);
        StringBuilder failures = new StringBuilder();
        for (String name : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/chat_bindings.txt"))).trim().split("[,\\s]+")) {
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(c));
                System.out.println("OK " + name);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                System.out.println("FAIL " + name + ": " + e);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable t = e.getCause();
                while (t.getCause() != null) t = t.getCause();
                System.out.println("FAIL " + name + ": " + t);
                for (StackTraceElement el : t.getStackTrace()) { if (el.getClassName().startsWith("android.view.LayoutInflater")) break; System.out.println("   at " + el); }
            }
        }
    }
}
