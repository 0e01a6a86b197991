// SKELETON
package app.signin;

public class TokenRequestOptions {
}
