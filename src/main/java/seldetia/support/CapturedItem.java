package seldetia.support;

/** A captured corner coordinate. */
public class CapturedItem {
    public double lat;
    public double lng;

    public CapturedItem(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
