/*
 * X509 trust manager that checks its arguments and then hands each client or server chain to the
 * platform's default X509TrustManager, looked up afresh on every call by platformTrustManager.
 * getAcceptedIssuers returns an empty array regardless of the platform's trust store.
 */
package app.glide;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final  class PlatformTrustManager implements X509TrustManager {
    @Override
    public final  void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain or auth type throws IllegalArgumentException, which is unchecked
        // and not a CertificateException.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new IllegalArgumentException("Certificate chain and auth type must not be empty");
        }
        platformTrustManager().checkClientTrusted(chain, authType);
    }
    @Override
    public final  void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new IllegalArgumentException("Certificate chain and auth type must not be empty");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }
    @Override
    public final  X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }

    // Looks up the system's default X509 trust manager to validate against.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures are rethrown as CertificateException so callers see the one
            // exception type the check methods declare.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateException("No X509TrustManager available");
    }
}
