/*
 * Builds the Retrofit client for the app's API and hands out ApiInterface implementations. get()
 * lazily creates one shared OkHttpClient through initOkHttp() and then one shared Retrofit bound
 * to it, so the client exists before Retrofit needs it. initOkHttp() combines certificate pins, a
 * TLSSocketFactory, 60-second timeouts and a ServerSettingInterceptor.
 */
package org.evlazo.WHOA.http.retrofit;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.evlazo.WHOA.http.service.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit = null;
    private static OkHttpClient okHttpClient = null;

    public static ApiInterface get() {
        if (okHttpClient == null) {
            initOkHttp();
        }

        if (retrofit == null) {
            retrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl("https://whoa-covid-19-api-prod.academy.who.int")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // A new ApiInterface proxy is created on every call, but all of them share the same
        // Retrofit and OkHttpClient.
        return retrofit.create(ApiInterface.class);
    }

    private static void initOkHttp() {
        // Each host gets several sha256 pins; OkHttp accepts a connection when any certificate in
        // the chain matches one of that host's pins, and hosts not listed are not pinned.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("sdkapicdn.applanga.com", "sha256/ibiD/Tc8kR69rQSBNpFGUKBAGiCgHihhfIGk8a2VWkw=")
                .add("sdkapicdn.applanga.com", "sha256/8kGWrpQHhmc0jwLo43RYo6bmqtHgsNxhARjM5yFCe/w=")
                .add("sdkapicdn.applanga.com", "sha256/gI1os/q0iEpflxrOfRBVDXqVoWN3Tz7Dav/7IT++THQ=")
                .add("reports.crashlytics.com", "sha256//CiuOzZjQfjg8EsddhPLoIKf96APPAM9OZRXestDjuc=") //for crashlytics
                .add("reports.crashlytics.com", "sha256/RRM1dGqnDFsCJXBTHky16vi1obOlCgFFn/yOhI/y+ho=") //for crashlytics
                .add("whoa-covid-19-api-prod.academy.who.int", "sha256/WGi+XWDEad9WMXOkkfoEK/KWpa+3Gy+IgaflUg35LsI=")
                .add("whoa-covid-19-api-prod.academy.who.int", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
                .add("whoa-covid-19-api-prod.academy.who.int", "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
                .add("whoa-covid-19-api-prod.academy.who.int", "sha256/lCppFqbkrlJ3EcVFAkeip0+44VaoJUymbnOaEUk7tEU=")
                .build();


        // Fallback builder with OkHttp defaults, kept if the TLS setup below throws or yields no
        // trust manager; then the client gets the interceptor but neither the pins nor the
        // 60-second timeouts.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder();


        try {
            TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();

            X509TrustManager trustManager = tlsSocketFactory.getTrustManager();

            if (trustManager != null) {
                // A fresh builder replaces the fallback so the socket factory, its trust manager,
                // the pins and the timeouts apply together.
                okHttpBuilder = new OkHttpClient.Builder()
                        .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
                        .certificatePinner(certificatePinner)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS);
            }
        } catch (KeyManagementException | KeyStoreException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The interceptor is added on both paths, so every request from this client passes through
        // it.
        okHttpClient = okHttpBuilder.addInterceptor(new ServerSettingInterceptor()).build();
    }
}
