// Stand-in for HMS GRS (com.huawei.hms.framework.network.grs.GrsApp): names the asset folder of the
// device brand's GRS files. Only Honor devices have a folder of their own ("honor" + separator);
// every other brand uses the asset root.
package com.huawei.hms.framework.network.grs;

import android.os.Build;

import java.util.Locale;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        return brand.equals("honor") ? "honor" + separator : "";
    }
}
