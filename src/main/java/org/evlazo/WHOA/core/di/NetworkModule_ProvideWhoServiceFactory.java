/*
 * Builds the WhoApi from a Retrofit.Builder supplied by its provider, through
 * NetworkModule.INSTANCE.provideWhoService. In this package it sits between the Retrofit builder
 * factory and the remote service factory.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.framework.datasource.network.api.WhoApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWhoServiceFactory implements Factory<WhoApi> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideWhoServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhoApi get() {
    // The builder is requested on every call and passed straight to the module, and this class
    // keeps no WhoApi of its own.
    return provideWhoService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWhoServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideWhoServiceFactory(retrofitProvider);
  }

  public static WhoApi provideWhoService(Retrofit.Builder retrofit) {
    // The parameter named retrofit is a Retrofit.Builder, and a null WhoApi result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideWhoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
