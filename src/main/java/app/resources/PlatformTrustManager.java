/*
 * Trust manager that hands both client and server chain checks to the platform's default X509
 * trust manager, which it looks up again on every call. MainActivity_New puts it into a TLS
 * SSLContext whose socket factory becomes the HttpsURLConnection default. Any failure in that
 * lookup becomes a CertificateException, so the check fails instead of passing unchecked.
 */
package app.resources;

import com.ksrsac.seldetia.MainActivity_New;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Every check is handed to the platform's default trust manager, so a chain it rejects makes
 * these methods throw.
 */
public class PlatformTrustManager implements X509TrustManager {

    public final MainActivity_New activity;

    public PlatformTrustManager(MainActivity_New mainActivity) {
        activity = mainActivity;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // A chain the default manager rejects throws here, and that exception ends the handshake.
        defaultTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // A server chain that does not lead to a system trust anchor throws CertificateException,
        // and the connection is not made.
        defaultTrustManager().checkServerTrusted(certs, authType);
    }

    // the platform's trust manager, backed by the system certificate store
    private X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // A new factory is built on every check. Passing a null KeyStore to init selects the
            // system default certificate store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's array is used, and any later ones are
            // ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Wrapping the exception keeps the checked signature of the check methods, and the
            // original exception is kept as the cause.
            throw new CertificateException(e);
        }
        // Reached when the factory returns no X509 manager; the check then fails.
        throw new CertificateException("No default X509TrustManager available");
    }
}
