// Stand-in for Google Identity's BeginSignInRequest.Builder.
package app.signin;

public class SignInRequestBuilder {
    /**
     * Stays null if never set, unlike the library's builder, which starts with unsupported
     * options.
     */
    public TokenRequestOptions tokenOptions;

    public SignInRequestBuilder() {
    }

    public SignInRequest build() {
        return new SignInRequest(tokenOptions);
    }
}
