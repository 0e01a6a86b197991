// Stand-in for Google Identity's GoogleIdTokenRequestOptions under the app's second name.
package signinrequest;

import com.google.android.gms.internal.ads.Pb_2;

import java.util.List;

import app.signin.TokenRequestOptions;

public class IdTokenOptions extends TokenRequestOptions {
    public IdTokenOptions(boolean supported, String serverClientId, String nonce, boolean filterByAuthorizedAccounts,
                          String linkedServiceId, List<String> idTokenDepositionScopes, boolean requestVerifiedPhoneNumber) {
        super(supported, serverClientId, nonce, filterByAuthorizedAccounts, linkedServiceId, idTokenDepositionScopes, requestVerifiedPhoneNumber);
    }

    public static Pb_2 builder() {
        return new Pb_2();
    }
}
