// SKELETON
package signinrequest;

public class SignInRequestBuilder {
}
