// Stand-in for AMap search (com.amap.api.services.geocoder.RegeocodeResult): a reverse-geocoding
// answer.
package com.amap.api.services.geocoder;

/**
 * Returns the query and address it was built with.
 */
public class RegeocodeResult {
    private final RegeocodeQuery query;

    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
