/*
 * A stateless HostnameVerifier that holds no verifier of its own.
 */
package app.util.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Every hostname check is passed to HttpsURLConnection's default verifier, read at call time.
 */
public class PlatformHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Because the default verifier is fetched on every call, a later
        // setDefaultHostnameVerifier changes the result here too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
