// Stand-in for AMap search (com.amap.api.services.geocoder.GeocodeResult): a forward-geocoding
// answer. The app starts no forward search, so none is ever made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
