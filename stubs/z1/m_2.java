// Stand-in for Play Billing's BillingResults constants (R8 name z1.m_2): the fixed results the client reports.
package z1;

import g5.a_2;

/**
 * Holds fixed billing results as shared constants; each is built once, when the class loads, by
 * passing a response code and a debug message to a.
 */
public final class m_2 {
    public static final a_2 a = a(0, "");
    public static final a_2 b = a(3, "Billing service unavailable on device.");
    public static final a_2 c = a(5, "Client is already in the process of connecting to billing service.");
    public static final a_2 d = a(5, "Invalid product type.");
    public static final a_2 e = a(-2, "Client does not support extra params.");
    public static final a_2 f = a(-3, "Timeout communicating with service.");
    public static final a_2 g = a(0, "");
    public static final a_2 h = a(-1, "Service connection is disconnected.");
    public static final a_2 i = a(2, "Service unavailable.");
    public static final a_2 j = a(-2, "Client does not support subscriptions.");
    public static final a_2 k = a(-2, "Client does not support multi-item purchases.");
    public static final a_2 l = a(-2, "Client does not support offer_id_token.");
    public static final a_2 m = a(-2, "Client does not support ProductDetails.");
    public static final a_2 n = a(6, "An internal error occurred.");
    public static final a_2 o = a(5, "Missing PurchasesUpdatedListener.");

    private m_2() {
    }

    public static a_2 a(int code, String debugMessage) {
        return new a_2(code, debugMessage);
    }
}
