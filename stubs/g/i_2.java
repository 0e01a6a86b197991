// Stand-in for a Google Play services SafeParcelable creator under its R8 name (R8-merged, picked by
// kind): kind 21 reads app.model3.RewardParcel from the fields its writeToParcel writes (1 enabled,
// 2 label, 3 start, 4 end), skipping fields it does not know.
package g;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.model3.RewardParcel;

public final class i_2 implements Parcelable.Creator<RewardParcel> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public RewardParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        String label = null;
        int start = 0;
        int last = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    start = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    last = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor stores its ordinals as given (0-based in, 0-based out).
        return new RewardParcel(start, last, label, enabled);
    }

    @Override
    public RewardParcel[] newArray(int size) {
        return new RewardParcel[size];
    }
}
