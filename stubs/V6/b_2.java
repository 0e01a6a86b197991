// Stand-in for an R8-merged class under its R8 name. Kinds:
// 9 = the consent info retry's failure listener (target = L3.U_2): the retry is over, the error is
//     logged.
package V6;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class b_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("UserMessagingPlatform", "Retry request failed: " + error);
        ((L3.U_2) target).retryFinished();
    }
}
