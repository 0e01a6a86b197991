// SKELETON
package app.signin;

public class SignInRequest {
}
