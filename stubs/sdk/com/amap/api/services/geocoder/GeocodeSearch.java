// Stand-in for AMap search (com.amap.api.services.geocoder.GeocodeSearch). AMap's search servers
// can't be reached here, so a reverse-geocoding search answers a null result with
// ERROR_SERVICE_NOT_AVAILABLE.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    public static final int ERROR_SERVICE_NOT_AVAILABLE = 1802;

    private final Handler main = new Handler(Looper.getMainLooper());

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        main.post(() -> {
            OnGeocodeSearchListener current = listener;
            if (current != null) {
                current.onRegeocodeSearched(null, ERROR_SERVICE_NOT_AVAILABLE);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
