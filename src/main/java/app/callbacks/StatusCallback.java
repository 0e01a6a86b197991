/*
 * Binder interface receiving the Status results of sign-out and revoke-access requests.
 */
package app.callbacks;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSignOutResult(Status status);

    public void onRevokeAccessResult(Status status);
}
