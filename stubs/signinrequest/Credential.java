// Stand-in for Google Identity's SignInCredential under the app's second name.
package signinrequest;

import app.signin.IdentityCredential;

public class Credential extends IdentityCredential {
    public Credential(String id, String idToken) {
        super(id, idToken);
    }
}
