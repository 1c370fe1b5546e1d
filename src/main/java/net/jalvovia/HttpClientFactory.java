/*
 * Builds a new OkHttpClient on each call with 20-second connect and read timeouts; other settings
 * keep the library defaults, and build errors are rethrown unchecked.
 */
package net.jalvovia;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    public static OkHttpClient createHttpClient() {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            return builder.build();
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
