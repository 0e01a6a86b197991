// Stand-in for Google Maps' VisibleRegion: the bounds the camera shows.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike VisibleRegion, only latLngBounds is kept; the four corner points are absent.
 */
public final class VisibleArea implements Parcelable {
    public static final Parcelable.Creator<VisibleArea> CREATOR = new Parcelable.Creator<VisibleArea>() {
        @Override
        public VisibleArea createFromParcel(Parcel in) {
            return new VisibleArea(LatLngBounds.CREATOR.createFromParcel(in));
        }

        @Override
        public VisibleArea[] newArray(int size) {
            return new VisibleArea[size];
        }
    };

    public final LatLngBounds bounds;

    public VisibleArea(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        bounds.writeToParcel(dest, flags);
    }
}
