// Stand-in for AMap 2D maps (com.amap.api.maps2d.MapView): the view that holds the map and follows
// the host's life cycle. It draws no tiles.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Saves and restores only the camera zoom; getMap makes the map on first call, and onDestroy
 * destroys and drops it, so a later getMap makes a fresh one.
 */
public class MapView extends FrameLayout {
    private static final String STATE_CAMERA_ZOOM = "amap_camera_zoom";

    private AMap map;

    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        AMap current = getMap();
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CAMERA_ZOOM)) {
            current.moveCamera(CameraUpdateFactory.zoomTo(savedInstanceState.getFloat(STATE_CAMERA_ZOOM)));
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null && map != null) {
            outState.putFloat(STATE_CAMERA_ZOOM, map.getCameraPosition().zoom);
        }
    }

    public void onDestroy() {
        resumed = false;
        if (map != null) {
            map.destroy();
            map = null;
        }
    }
}
