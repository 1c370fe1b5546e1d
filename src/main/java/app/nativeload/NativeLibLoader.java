package app.nativeload;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {

    public static AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * A call made while another load is still running returns without loading anything.
     */
    public static void loadLibrary(String libName) {
        if (loading.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            loading.set(false);
        }
    }
}
