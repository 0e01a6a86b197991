// Stand-in for Play Billing's Purchase: the purchase JSON and its signature. Play Billing is not in
// this build, so no purchase is ever produced by the stand-in client.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** Original purchase JSON. */
    public final String a;
    /** Signature. */
    public final String b;
    /** Parsed purchase JSON. */
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }
}
