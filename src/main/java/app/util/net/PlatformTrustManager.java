/*
 * An X509TrustManager that adds no checks of its own: each instance loads the platform's default
 * manager when its field is initialised, and both check methods delegate to that manager.
 */
package app.util.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Client and server chain checks go to the platform's default X509 trust manager, which throws
 * CertificateException for a rejected chain.
 */
public final class PlatformTrustManager implements X509TrustManager {

    // Certificate chains are checked by the platform's default trust manager
    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    /**
     * A null KeyStore makes the default factory use the system trust store; the first
     * X509TrustManager it offers is used.
     */
    private static X509TrustManager loadPlatformTrustManager() {
        try {
            // getDefaultAlgorithm gives the platform's configured algorithm, so no algorithm name
            // is fixed here.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast picks init(KeyStore) over the ManagerFactoryParameters overload, which a
            // bare null would make ambiguous.
            factory.init((KeyStore) null);
            // Only the first X509TrustManager offered is kept, and any others are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Construction fails with IllegalStateException if the factory can't be created or
            // offers no X509 manager.
            throw new IllegalStateException(e);
        }
        // Reached when the factory offers no X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        // The exception from the platform check reaches the caller unchanged, and the chain and
        // auth type pass through as given.
        platformTrustManager.checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(x509Certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Always reports an empty issuer list.
        return new X509Certificate[0];
    }

}
