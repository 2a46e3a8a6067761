/*
 * Wraps a longitude and a latitude as floats, built through the nested builder because the
 * constructor is package-private; setters can adjust either coordinate afterwards.
 */
package pl.lordator.lib.api.onet.request;

public class LocationRequest {
    private float longitude;
    private float latitude;

    /**
     * Longitude comes first here, while the builder declares latitude first; build() passes them
     * in this order, so keep the two in step when editing.
     */
    LocationRequest(float longitude, float latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static LocationRequestBuilder builder() {
        return new LocationRequestBuilder();
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String toString() {
        return "LocationRequest(longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ")";
    }

    public float getLongitude() {
        return this.longitude;
    }

    public float getLatitude() {
        return this.latitude;
    }

    public static class LocationRequestBuilder {
        private float latitude;
        private float longitude;

        LocationRequestBuilder() {
        }

        /**
         * Coordinates never set default to 0.0f, so a request built with no calls holds latitude 0
         * and longitude 0 instead of failing. No range check is made, so a value such as 200
         * passes through unchanged.
         */
        public LocationRequest build() {
            return new LocationRequest(this.longitude, this.latitude);
        }

        public LocationRequestBuilder latitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        public LocationRequestBuilder longitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        public String toString() {
            return "LocationRequest.LocationRequestBuilder(longitude=" + this.longitude + ", latitude=" + this.latitude + ")";
        }
    }
}
