// Stand-in for AMap location (com.amap.api.location.AMapLocation): a fix, or the error that
// prevented one.
package com.amap.api.location;

import android.location.Location;

/**
 * A new fix reports success until a caller sets an error code and text.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    public static final int ERROR_CODE_SERVICE_FAIL = 10;

    private int errorCode = LOCATION_SUCCESS;

    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
