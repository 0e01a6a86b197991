// SKELETON
package app.signin;

public class IdentityCredential {
}
