// Stand-in for AMap 2D maps (com.amap.api.maps2d.LocationSource): what feeds the map the user's
// location while the my-location layer is on.
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
