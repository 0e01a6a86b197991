// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback under
// its R8 name (b = onSlide, c = onStateChanged).
package I8;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class a_2 extends BottomSheetBehavior.BottomSheetCallback {

    /** onSlide */
    public abstract void b(float slideOffset);

    /** onStateChanged */
    public abstract void c(int newState);

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        b(slideOffset);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        c(newState);
    }
}
