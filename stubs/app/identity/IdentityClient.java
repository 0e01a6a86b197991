// Stand-in for Google Identity's SignInClient (One Tap).
package app.identity;

import android.content.Intent;

import app.api.ApiFailure;
import app.signin.IdentityCredential;
import app.signin.SignInRequest;
import app.task.PendingTask;

/**
 * Unlike Google's SignInClient, declares no signOut.
 */
public interface IdentityClient {
    PendingTask beginSignIn(SignInRequest request);

    IdentityCredential getCredential(Intent data) throws ApiFailure;
}
