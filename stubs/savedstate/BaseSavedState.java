// Stand-in for android.view.View.BaseSavedState under a cleaner name.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public abstract class BaseSavedState extends View.BaseSavedState {
    protected BaseSavedState(Parcelable superState) {
        super(superState);
    }

    protected BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
