/*
 * An OkHttp interceptor used through one shared INSTANCE. For each call it reads the request's
 * int[] tag and the current token, then forwards either the original request or a copy that
 * carries the header.
 */
package app.net.interceptor;

import app.core.common.util.AppInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request that needs a login with the token held in AppInfo.loginToken, as the
 * Authorization header. Requests tagged 999 and requests made while no token is held go out as
 * they are.
 */
public final class HeaderSignInterceptor implements Interceptor {

    public static final HeaderSignInterceptor INSTANCE = new HeaderSignInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The tag is looked up by the type int[]; a request without one goes straight to the token
        // check.
        int[] tag = request.tag(int[].class);
        if (tag != null) {
            // One element equal to 999 is enough, wherever it sits in the array.
            for (int id : tag) {
                if (id == 999) {
                    return chain.proceed(request);
                }
            }
        }
        // The token is read on every request, so a login or logout takes effect on the next call.
        if (AppInfo.loginToken.isEmpty()) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        return chain.proceed(request.newBuilder().header("Authorization", AppInfo.loginToken).build());
    }
}
