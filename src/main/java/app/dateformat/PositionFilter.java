package app.dateformat;

/**
 * Simple Kalman filter for location updates. Every location reading has an
 * accuracy, which weights how far the filtered position moves towards it.
 */
public final class PositionFilter {
    public long lastTime;
    public double lng;
    public double lat;

    /** the variance */
    public float  variance;

    public long   updateCount;

    /**
     * A new position
     * 
     * @param currLng Longitude
     * @param currLat Latitude
     * @param accuracy Accuracy rate
     * @param timeStamp Record time stamp
     */
    public void update(double currLng, double currLat, float accuracy, long timeStamp) {
        // Clamping to 1 keeps accuracy squared at least 1, so the gain's denominator is never zero
        // even with variance 0.
        if (accuracy < 1f) {
            accuracy = 1f;
        }

        /** Reset on a negative variance or a timestamp more than a minute older than the last one */
        if (variance < 0 || this.lastTime - timeStamp > 60 * 1000L) {
            this.lng = currLng;
            this.lat = currLat;
            this.variance = accuracy * accuracy;
            this.lastTime = timeStamp;
            this.updateCount = 0;
        }

        else {
            /** 1. Predict */
            long dTX = timeStamp - this.lastTime;
            // A timestamp up to a minute older skips prediction and leaves lastTime in place.
            if (dTX > 0) {
                // Adds 3 squared per second, e.g. 2000 ms adds 18 to the variance.
                this.variance += dTX / 1000f * 3f
                        * 3f;
                this.lastTime = timeStamp;
            }

            /** 2. Update */
            float k = this.variance / (this.variance + accuracy * accuracy);

            this.lng += k * (currLng - this.lng);

            this.lat += k * (currLat - this.lat);

            // Continuing the example, variance 16 drops to 8.
            this.variance *= 1.0f - k;
            this.updateCount++;
        }

    }

}
