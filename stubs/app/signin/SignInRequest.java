// Stand-in for Google Identity's BeginSignInRequest.
package app.signin;

public class SignInRequest {
    /**
     * Holds only token options, unlike BeginSignInRequest, which also carries password request
     * options.
     */
    public final TokenRequestOptions tokenOptions;

    public SignInRequest(TokenRequestOptions tokenOptions) {
        this.tokenOptions = tokenOptions;
    }

    public static SignInRequestBuilder builder() {
        return new SignInRequestBuilder();
    }
}
