// SKELETON
package app.signin;

public class SignInRequestBuilder {
}
