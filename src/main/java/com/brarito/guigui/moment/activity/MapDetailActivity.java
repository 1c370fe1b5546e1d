/*
 * Shows a single location on an AMap 2D map. initPage reads longitude, latitude and title from the
 * navigator's extras. It places a marker and camera at that point and starts an asynchronous
 * reverse-geocode, whose callback writes the formatted address into tvAddress. The activity also
 * registers itself as the map's location source, so enabling my-location makes the map call
 * activate, which builds a one-shot location client, and later deactivate, which stops and
 * destroys it. MapView lifecycle events are forwarded from the activity's own overrides, with
 * mapView.onCreate issued first in initPage. Every binding access is null-guarded, so a missing
 * binding or view skips just that step.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;

import app.binding.ActivityMapDetailBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 详细的地图显示
 */
public final class MapDetailActivity extends BaseActivity<ActivityMapDetailBinding> implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Holds the single instance of an empty class; it carries no state.
     */
    public static final Companion companion = new Companion();

    public static final int REQUEST_CODE_LOCATION = 10003;

    /**
     * These keys must match the literal strings read in initPage.
     */
    public static final String KEY_LOCATION_LATITUDE_NAME = "latitude";

    /**
     * Read with getDouble and default 0.0, so extras lacking this key put the point on meridian 0.
     */
    public static final String KEY_LOCATION_LONGITUDE_NAME = "longitude";

    /**
     * Read with getString; a missing key yields null, which leaves the title view empty.
     */
    public static final String KEY_LOCATION_TITLE_NAME = "title";

    /**
     * 高德地图定位客户端
     */
    private AMapLocationClient mlocationClient;

    /**
     * 定位回调监听
     */
    private LocationSource.OnLocationChangedListener mListener;

    /**
     * 获取viewBinding
     */
    @Override
    public ActivityMapDetailBinding createBinding() {
        // Inflated with the activity's own layout inflater and no parent view.
        return ActivityMapDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * 逆地理编码回调，显示详细地址
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Runs once the query started in initPage completes; rCode is not consulted, so a null
        // result or address sets the text to null and the view shows nothing.
        ActivityMapDetailBinding binding = this.binding;
        TextView addressView = binding == null ? null : binding.tvAddress;
        if (addressView != null) {
            RegeocodeAddress address = result == null ? null : result.getRegeocodeAddress();
            addressView.setText(address == null ? null : address.getFormatAddress());
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    public final LocationSource.OnLocationChangedListener getMListener() {
        return this.mListener;
    }

    public final AMapLocationClient getMlocationClient() {
        return this.mlocationClient;
    }

    public final void setMListener(LocationSource.OnLocationChangedListener listener) {
        this.mListener = listener;
    }

    /**
     * A client set here skips activate, so its listener and options are whatever the caller gave
     * it; deactivate will still stop and destroy it.
     */
    public final void setMlocationClient(AMapLocationClient client) {
        this.mlocationClient = client;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The map's callback is dropped first so the activity stops holding it once location is
        // switched off.
        this.mListener = null;
        AMapLocationClient client = this.mlocationClient;
        if (client != null) {
            if (client != null) {
                client.stopLocation();
            }
            // stopLocation is followed by onDestroy to release the client, and the field is then
            // nulled so a later activate builds a fresh one.
            AMapLocationClient currentClient = this.mlocationClient;
            if (currentClient != null) {
                currentClient.onDestroy();
            }
        }
        this.mlocationClient = null;
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }

    @Override
    public void onDestroy() {
        // AMap's MapView needs the host lifecycle forwarded; each of these overrides calls super
        // first and then passes the event to the map if the view exists.
        super.onDestroy();
        MapView mapView;
        ActivityMapDetailBinding binding = this.binding;
        if (!(binding == null || (mapView = binding.mapView) == null)) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MapView mapView;
        ActivityMapDetailBinding binding = this.binding;
        if (!(binding == null || (mapView = binding.mapView) == null)) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapView;
        ActivityMapDetailBinding binding = this.binding;
        if (!(binding == null || (mapView = binding.mapView) == null)) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Lets the map write its own state into the outgoing bundle.
        super.onSaveInstanceState(bundle);
        MapView mapView;
        ActivityMapDetailBinding binding = this.binding;
        if (!(binding == null || (mapView = binding.mapView) == null)) {
            mapView.onSaveInstanceState(bundle);
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        try {
            // Logs the listener at error level under a fixed tag each time the map activates
            // location.
            Log.e("定位AmapErr", "onLocationChanged:" + listener);
            this.mListener = listener;
            // A new client is built on every activation; setOnceLocation(true) asks for a single
            // fix, and fixes are reported to this activity's onLocationChanged.
            this.mlocationClient = new AMapLocationClient(this);
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setOnceLocation(true);
            AMapLocationClient client = this.mlocationClient;
            if (client != null) {
                client.setLocationListener(this);
            }
            client = this.mlocationClient;
            if (client != null) {
                client.setLocationOption(aMapLocationClientOption);
            }
            client = this.mlocationClient;
            if (client != null) {
                client.startLocation();
            }
        } catch (Throwable e) {
            // Any throwable, including checked ones, is rethrown unchanged; the throw keyword is
            // never reached because sneakyThrow itself throws.
            throw sneakyThrow(e);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initPage(Bundle bundle) {

        String title;
        try {
            MapView mapView;
            Double longitude;
            ActivityMapDetailBinding binding = this.binding;
            if (!(binding == null || (mapView = binding.mapView) == null)) {
                // Runs before any getMap call below, since MapView expects onCreate before it is
                // used.
                mapView.onCreate(bundle);
            }
            Double latitude = null;
            Bundle longitudeExtras = navigator.getExtras();
            if (longitudeExtras == null) {
                longitude = null;
            } else {
                // Extras present but lacking the key give 0.0, while no extras give null, which
                // the coordinate code below also turns into 0.0, so both cases end at 0,0.
                longitude = Double.valueOf(longitudeExtras.getDouble("longitude", 0.0d));
            }
            Bundle latitudeExtras = navigator.getExtras();
            if (latitudeExtras != null) {
                latitude = Double.valueOf(latitudeExtras.getDouble("latitude", 0.0d));
            }
            Bundle titleExtras = navigator.getExtras();
            if (titleExtras == null) {
                title = null;
            } else {
                title = titleExtras.getString("title");
            }
            MapDetailActivity mapDetailActivity = this;
            binding = mapDetailActivity.binding;
            if (binding != null) {
                BaseToolBar baseToolBar = binding.toolBar;
                if (baseToolBar != null) {
                    baseToolBar.setBackIcon(R.mipmap.ic_back_black);
                }
            }
            binding = mapDetailActivity.binding;
            TextView textView = binding == null ? null : binding.tvTitle;
            if (textView != null) {
                textView.setText(title);
            }
            binding = mapDetailActivity.binding;
            if (!(binding == null || (mapView = binding.mapView) == null)) {
                AMap map = mapView.getMap();
                if (map != null) {
                    // Zoom 18 is applied here and again by the camera position further down.
                    map.moveCamera(CameraUpdateFactory.zoomTo(18.0f));
                }
            }
            // LatLng takes latitude first; for example latitude 31.23 and longitude 121.47 give
            // the point (31.23, 121.47).
            LatLng latLng = new LatLng(latitude == null ? 0.0d : latitude.doubleValue(), longitude == null ? 0.0d : longitude.doubleValue());
            binding = mapDetailActivity.binding;
            if (!(binding == null || (mapView = binding.mapView) == null)) {
                AMap map = mapView.getMap();
                if (map != null) {
                    map.addMarker(new MarkerOptions().position(latLng));
                }
            }
            // CameraPosition takes target, zoom, tilt and bearing, so this view is zoom 18, no
            // tilt, rotated 30 degrees.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18.0f, 0.0f, 30.0f));
            binding = mapDetailActivity.binding;
            if (!(binding == null || (mapView = binding.mapView) == null)) {
                AMap map = mapView.getMap();
                if (map != null) {
                    map.moveCamera(cameraUpdate);
                }
            }
            GeocodeSearch geocodeSearch = new GeocodeSearch(mapDetailActivity);
            geocodeSearch.setOnGeocodeSearchListener(this);
            // Searches within 200 metres of the same point in the "autonavi" coordinate type; the
            // answer arrives later in onRegeocodeSearched.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude == null ? 0.0d : latitude.doubleValue(), longitude == null ? 0.0d : longitude.doubleValue()), 200.0f, "autonavi"));
            binding = mapDetailActivity.binding;
            mapView = binding == null ? null : binding.mapView;
            AMap map4 = mapView == null ? null : mapView.getMap();
            if (map4 != null) {
                // The source is set before my-location is enabled, so when the map switches the
                // layer on it calls activate on this activity.
                map4.setLocationSource(this);
            }
            binding = mapDetailActivity.binding;
            mapView = binding == null ? null : binding.mapView;
            AMap map5 = mapView == null ? null : mapView.getMap();
            if (map5 != null) {
                map5.setMyLocationEnabled(true);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps view ids to found views in insertion order.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * After clearing, the next lookups fall back to findViewById again.
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Checks the cache, then findViewById, and stores only non-null hits, so an absent id is
     * searched afresh on every call.
     */
    public View findCachedViewById(int position) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(position);
        if (view == null) {
            View foundView = this.findViewById(position);
            view = foundView;
            if (foundView == null) {
                return null;
            }
            map.put(position, foundView);
        }
        return view;
    }

    /**
     * 不经包装地重新抛出受检异常
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is without a
        // throws clause at call sites; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }


    /**
     * Has no members and a private constructor; only the static field above creates it.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
