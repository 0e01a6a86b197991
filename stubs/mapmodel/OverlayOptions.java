// Stand-in for Google Maps' GroundOverlayOptions: image, placement and look of a ground overlay.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike GroundOverlayOptions, there is no bearing, width, height or z-index, and the fields are
 * parcelled as a plain sequence rather than in the Maps safe-parcel layout.
 */
public final class OverlayOptions implements Parcelable {
    public static final Parcelable.Creator<OverlayOptions> CREATOR = new Parcelable.Creator<OverlayOptions>() {
        @Override
        public OverlayOptions createFromParcel(Parcel in) {
            OverlayOptions options = new OverlayOptions();
            options.position = in.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(in);
            options.bounds = in.readInt() == 0 ? null : LatLngBounds.CREATOR.createFromParcel(in);
            options.transparency = in.readFloat();
            options.anchorU = in.readFloat();
            options.anchorV = in.readFloat();
            options.visible = in.readInt() != 0;
            options.clickable = in.readInt() != 0;
            return options;
        }

        @Override
        public OverlayOptions[] newArray(int size) {
            return new OverlayOptions[size];
        }
    };

    public boolean visible = true;
    public float transparency;
    public float anchorU = 0.5f;
    public float anchorV = 0.5f;
    public boolean clickable;
    /** Overlay image (kept in process, not parcelled). */
    public Object image;
    public LatLng position;
    public LatLngBounds bounds;

    public OverlayOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        mapsdelegate.ParcelUtils.writeTyped(dest, position);
        mapsdelegate.ParcelUtils.writeTyped(dest, bounds);
        dest.writeFloat(transparency);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(clickable ? 1 : 0);
    }
}
