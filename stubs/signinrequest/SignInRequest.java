// SKELETON
package signinrequest;

public class SignInRequest {
}
