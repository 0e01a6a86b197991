// Stand-in for Google Identity's BeginSignInRequest.Builder under the app's second name.
package signinrequest;

public class SignInRequestBuilder {
    public IdTokenOptions idTokenOptions;

    public SignInRequestBuilder() {
    }

    public SignInRequest build() {
        return new SignInRequest(idTokenOptions);
    }
}
