/*
 * Host name check that rejects a null host name or session and otherwise returns whatever
 * HttpsURLConnection's default verifier decides.
 */
package app.glide;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final  class PlatformHostnameVerifier implements HostnameVerifier {
    @Override
    public final  boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) { return false; }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
