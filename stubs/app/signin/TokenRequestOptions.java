// Stand-in for Google Identity's BeginSignInRequest.GoogleIdTokenRequestOptions.
package app.signin;

import com.google.android.gms.internal.ads.Pb_2;

import java.util.List;

public class TokenRequestOptions {
    public final boolean supported;
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final String linkedServiceId;
    public final List<String> idTokenDepositionScopes;
    public final boolean requestVerifiedPhoneNumber;

    /**
     * This stub checks nothing, unlike the library, which rejects filterByAuthorizedAccounts and
     * requestVerifiedPhoneNumber both true.
     */
    public TokenRequestOptions(boolean supported, String serverClientId, String nonce, boolean filterByAuthorizedAccounts,
                               String linkedServiceId, List<String> idTokenDepositionScopes, boolean requestVerifiedPhoneNumber) {
        this.supported = supported;
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.linkedServiceId = linkedServiceId;
        this.idTokenDepositionScopes = idTokenDepositionScopes;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    public static Pb_2 builder() {
        return new Pb_2();
    }
}
