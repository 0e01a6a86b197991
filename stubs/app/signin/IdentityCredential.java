// Stand-in for Google Identity's SignInCredential: the signed-in account's id and ID token.
package app.signin;

public class IdentityCredential {
    public final String id;
    public final String idToken;

    public IdentityCredential(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }
}
