/*
 * Latitude and longitude pair in public mutable fields; the constructor takes lat before lng.
 */
package seldetia.support;

/** One vertex of a land parcel's polygon, as downloaded. */
public class PolygonPoint {
    public double lat;
    public double lng;

    public PolygonPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
