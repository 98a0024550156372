/*
 * Produces a Retrofit.Builder by passing the Gson from its provider to
 * NetworkModule.INSTANCE.provideRetrofit and rejecting a null result. What it returns is the
 * builder and not a built Retrofit, and the builder is the type
 * NetworkModule_ProvideWhoServiceFactory takes in.
 */
package org.evlazo.WHOA.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // A fresh Gson is requested from the provider on each call, and this class caches nothing.
    return provideRetrofit(gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(gsonProvider);
  }

  public static Retrofit.Builder provideRetrofit(Gson gson) {
    // A null builder from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofit(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
