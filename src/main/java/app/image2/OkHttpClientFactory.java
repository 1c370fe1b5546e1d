/*
 * Produces OkHttp client builders that share one base setup: a fixed protocol list, no proxy, and
 * TLS from the platform's default trust store with standard hostname checking. newClient adds an
 * event listener and four interceptors, ordered request, timeout, report, then business-code.
 * newLightClient adds only the reporting interceptor. Builders are returned so callers can add
 * settings before building.
 */
package app.image2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import app.interceptor.BusinessCodeInterceptor;
import app.interceptor.HttpReportInterceptor;
import app.interceptor.TimeoutInterceptor;
import app.monitor.HttpEventListenerFactory;
import app.request.RequestInterceptor;

public class OkHttpClientFactory {
    public static OkHttpClient.Builder newClient() {
        OkHttpClient.Builder builder = createBaseBuilder();
        builder.eventListenerFactory(HttpEventListenerFactory.get());
        // Application interceptors run in the order they are added, so the request interceptor
        // sees each call first and the business-code interceptor sits closest to the network.
        builder.addInterceptor(new RequestInterceptor());
        builder.addInterceptor(new TimeoutInterceptor());
        builder.addInterceptor(new HttpReportInterceptor());
        builder.addInterceptor(new BusinessCodeInterceptor());
        return builder;
    }

    public static OkHttpClient.Builder newLightClient() {
        OkHttpClient.Builder builder = createBaseBuilder();
        builder.addInterceptor(new HttpReportInterceptor());
        return builder;
    }

    public static OkHttpClient.Builder createBaseBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.QUIC);
        protocols.add(Protocol.HTTP_2);
        protocols.add(Protocol.HTTP_1_1);
        // HTTP/1.1 stays in the list because OkHttp rejects a protocol list without it unless only
        // prior-knowledge HTTP/2 is used.
        builder.protocols(protocols);
        // Always connect directly, ignoring any system proxy
        builder.proxySelector(new ProxySelector() {
            @Override
            public void connectFailed(URI uri, SocketAddress socketAddress, IOException ex) {
            }

            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
        });
        try {
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final SSLContext sslCtx = SSLContext.getInstance("TLS");
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            sslCtx.init(null, trustManagers, new SecureRandom());
            // OkHttp needs the X509 trust manager alongside the socket factory, so the first
            // manager from the default factory is cast and passed in.
            builder.sslSocketFactory(sslCtx.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier((hostname, session) -> verifyHostname(hostname, session));
        } catch (Exception e) {
        }
        return builder;
    }

    /**
     * Delegates to the default HTTPS hostname verifier, which checks the hostname against the
     * certificate in the session.
     */
    public static boolean verifyHostname(String hostname, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }

    public static OkHttpClient.Builder createDefaultBuilder() {
        return createBaseBuilder();
    }
}
