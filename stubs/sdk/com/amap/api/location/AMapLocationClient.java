// Stand-in for AMap location (com.amap.api.location.AMapLocationClient). AMap's location service
// can't be reached here, so a started client reports one AMapLocation carrying
// ERROR_CODE_SERVICE_FAIL to its listener.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());

    private AMapLocationListener listener;

    private AMapLocationClientOption option = new AMapLocationClientOption();

    private boolean started;

    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void startLocation() {
        if (destroyed || started) {
            return;
        }
        started = true;
        main.post(() -> {
            AMapLocationListener current = listener;
            if (!started || current == null) {
                return;
            }
            AMapLocation location = new AMapLocation("lbs");
            location.setErrorCode(AMapLocation.ERROR_CODE_SERVICE_FAIL);
            location.setErrorInfo("AMap location service is not available");
            // Unlike the AMap SDK, which keeps reporting at its interval in continuous mode, this
            // stub reports once; without onceLocation the client then stays started but sends no
            // further fixes.
            if (option.isOnceLocation()) {
                started = false;
            }
            current.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        destroyed = true;
        listener = null;
    }
}
