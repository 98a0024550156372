/*
 * Rewrites outgoing URLs to an override server, both for OkHttp calls and for plain URL strings.
 */
package org.evlazo.WHOA.http.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property "whoa.server" gives a server address (scheme://host:port), sends every
 * request to that server, keeping its path and query; without it, requests go where they name.
 * Tests and local runs set it to the stub API server.
 */
public class ServerSettingInterceptor implements Interceptor {

    public static final String SETTING = "whoa.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
    }

    public static HttpUrl redirect(HttpUrl url) {
        // The property is read on every call, so setting or clearing it takes effect from the next
        // request.
        String setting = System.getProperty(SETTING);
        HttpUrl server = setting == null ? null : HttpUrl.parse(setting);
        if (server == null) {
            return url;
        }
        // Only scheme, host and port change; path, query and fragment stay. If the setting gives
        // no port, port() is the scheme's default, 80 for http or 443 for https.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /**
     * The same for a URL fetched outside OkHttp.
     */
    public static String redirect(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        // A string that OkHttp cannot parse is returned unchanged.
        return parsed == null ? url : redirect(parsed).toString();
    }
}
