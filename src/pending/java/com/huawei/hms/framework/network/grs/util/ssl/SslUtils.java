/*
 * Gives out one shared hostname verifier and builds an SSL socket factory from a BKS key store
 * bundled in the app's assets. The asset path is the brand prefix from GrsApp followed by
 * grs_sp.bks.
 */
package com.huawei.hms.framework.network.grs.util.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import ssl.SslSocketFactoryImpl;
import ssl.BksKeyStore;

import hostname.GrsHostnameVerifier;

public class SslUtils {
    /**
     * Created once when the class loads, and the same instance is returned to every caller.
     */
    private static final HostnameVerifier hostnameVerifier = new GrsHostnameVerifier();

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public static SSLSocketFactory createSslSocketFactory(Context context) {
        SSLSocketFactory socketFactory;
        try {
            InputStream clientInput;
            clientInput = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            BksKeyStore keyStore = new BksKeyStore(clientInput, "");

            socketFactory = new SslSocketFactoryImpl(keyStore);

        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any I/O or key setup failure is rethrown as an unchecked AssertionError, so this
            // method never returns null and callers get no checked exception.
            throw new AssertionError(e);
        }
        return socketFactory;
    }

}
