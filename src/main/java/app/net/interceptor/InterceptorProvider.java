/*
 * Supplies extra OkHttp interceptors, which ApiClient adds before its own; a null array adds none.
 */
package app.net.interceptor;

import okhttp3.Interceptor;

public interface InterceptorProvider {

    public Interceptor[] getInterceptors();

}
