/*
 * Receives each line that ApiClient's HttpLoggingInterceptor formats; the empty log body drops
 * them all.
 */
package app.net.interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public static final HttpLogger INSTANCE = new HttpLogger();

    @Override
    public final void log(String content) {
        // Log messages are discarded
    }

}
