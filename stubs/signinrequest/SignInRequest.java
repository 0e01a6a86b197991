// Stand-in for Google Identity's BeginSignInRequest under the app's second name.
package signinrequest;

public class SignInRequest {
    public final IdTokenOptions idTokenOptions;

    public SignInRequest(IdTokenOptions idTokenOptions) {
        this.idTokenOptions = idTokenOptions;
    }

    public static SignInRequestBuilder builder() {
        return new SignInRequestBuilder();
    }
}
