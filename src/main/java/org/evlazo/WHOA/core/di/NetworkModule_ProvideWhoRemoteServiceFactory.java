/*
 * Turns a WhoApi into the WhoRemoteService that NetworkModule_ProvideRemoteDataSourceFactory takes
 * in, by calling NetworkModule.INSTANCE.provideWhoRemoteService. Construction only stores the
 * provider, and the WhoApi is fetched on each get().
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.framework.datasource.network.WhoRemoteService;
import org.evlazo.WHOA.framework.datasource.network.api.WhoApi;

public final class NetworkModule_ProvideWhoRemoteServiceFactory implements Factory<WhoRemoteService> {
  private final Provider<WhoApi> apiProvider;

  public NetworkModule_ProvideWhoRemoteServiceFactory(Provider<WhoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WhoRemoteService get() {
    // Nothing is cached, so each call requests a WhoApi again and calls the module again.
    return provideWhoRemoteService(apiProvider.get());
  }

  public static NetworkModule_ProvideWhoRemoteServiceFactory create(Provider<WhoApi> apiProvider) {
    return new NetworkModule_ProvideWhoRemoteServiceFactory(apiProvider);
  }

  public static WhoRemoteService provideWhoRemoteService(WhoApi api) {
    // A null WhoRemoteService from the module throws a NullPointerException with the quoted
    // message and is never returned.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideWhoRemoteService(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
