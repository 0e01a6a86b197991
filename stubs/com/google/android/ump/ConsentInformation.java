// Stand-in for Google UMP's ConsentInformation. No consent service or form exists in this build, so
// an update reports consent as not required (nothing to show) and ads may be requested from then on;
// the status is kept across launches as the SDK keeps it.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import ads.ConsentInfoListener;

public final class ConsentInformation {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;
    public static final int STATUS_REQUIRED = 2;
    public static final int STATUS_OBTAINED = 3;

    private static final String PREFS = "ump_consent_standin";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Updates the consent status. There is no form to show, so the status becomes "not required"
     * and onSuccess is called on the main thread.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         ConsentInfoListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        prefs.edit().putInt(KEY_STATUS, STATUS_NOT_REQUIRED).apply();
        mainHandler.post(onSuccess::onConsentInfoUpdated);
    }

    public int getConsentStatus() {
        return prefs.getInt(KEY_STATUS, STATUS_UNKNOWN);
    }

    /** True once consent is obtained or not required. */
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == STATUS_NOT_REQUIRED || status == STATUS_OBTAINED;
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
