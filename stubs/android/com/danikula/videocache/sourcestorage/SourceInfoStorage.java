// A small stand-in for the AndroidVideoCache library's source side (HttpUrlSource and its source
// info storage), written from the app's calls: opens a video's remote URL, following redirects, and
// remembers each URL's MIME type for the answers served from the cache.
package com.danikula.videocache.sourcestorage;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SourceInfoStorage {

    private static final int MAX_REDIRECTS = 5;
    private final Map<String, String> mimes = new ConcurrentHashMap<>();

    /**
     * The context is ignored, so MIME types live only in the map below and are lost when the
     * process ends. AndroidVideoCache's own source info storage keeps them in a SQLite database.
     */
    public SourceInfoStorage(Context context) {
    }

    public HttpURLConnection open(String url, Map<String, String> headers) throws IOException {
        String current = url;
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(current).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308) {
                current = new URL(new URL(current), connection.getHeaderField("Location")).toString();
                connection.disconnect();
                continue;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("Error opening " + url + ": HTTP " + code);
            }
            String mime = connection.getContentType();
            if (mime != null) {
                mimes.put(url, mime);
            }
            return connection;
        }
        throw new IOException("Too many redirects for " + url);
    }

    public String getMime(String url) {
        return mimes.get(url);
    }
}
