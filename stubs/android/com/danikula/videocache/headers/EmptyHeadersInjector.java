// A small stand-in for the AndroidVideoCache library's EmptyHeadersInjector, written from the app's
// calls: the headers added to each request to the video's source; this one adds none.
package com.danikula.videocache.headers;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeadersInjector {

    public Map<String, String> addHeaders(String url) {
        return new HashMap<>();
    }
}
