// Stand-in for Google Identity's SignInClient (One Tap) under the app's second name.
package signin;

import android.content.Intent;

import signinrequest.Credential;
import signinrequest.SignInRequest;
import tasks.PendingTask;

public interface OneTapClient {
    PendingTask beginSignIn(SignInRequest request);

    Credential getCredential(Intent data);
}
