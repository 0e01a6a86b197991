// Stand-in for Google Identity's SignInClient (One Tap). Google sign-in is not part of this build:
// beginSignIn fails with status 16 (cancelled, sign-in unavailable), and a result intent yields a
// credential only if it carries an ID token.
package app.helper;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import app.api.ApiFailure;
import app.config.DefaultConfig;
import app.identity.IdentityClient;
import errors.ApiError;
import signin.OneTapClient;
import signinrequest.Credential;

public class ActivityHelper implements IdentityClient, OneTapClient {
    private static final int CANCELED = 16;
    private static final String UNAVAILABLE = "Google sign-in is unavailable.";

    public final Activity activity;
    public final DefaultConfig config;

    public ActivityHelper(Activity activity, DefaultConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public app.task.PendingTask beginSignIn(app.signin.SignInRequest request) {
        app.task.PendingTask task = new app.task.PendingTask();
        task.complete(null, new ApiFailure(new Status(CANCELED, UNAVAILABLE)), false);
        return task;
    }

    @Override
    public tasks.PendingTask beginSignIn(signinrequest.SignInRequest request) {
        tasks.PendingTask task = new tasks.PendingTask();
        task.complete(null, new ApiFailure(new Status(CANCELED, UNAVAILABLE)), false);
        return task;
    }

    /** The credential in a sign-in result; none there counts as cancelled. */
    @Override
    public Credential getCredential(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("idToken");
        if (idToken == null) {
            throw new ApiError(CANCELED, UNAVAILABLE);
        }
        return new Credential(data.getStringExtra("id"), idToken);
    }
}
