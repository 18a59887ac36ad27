/*
 * Static slot for the InterceptorProvider, which ApiClient reads once during its class
 * initialization.
 */
package app.net.interceptor;

public final class InterceptorProviderHolder {

    public static InterceptorProvider provider;

}
