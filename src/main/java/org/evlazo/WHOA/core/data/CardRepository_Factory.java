/*
 * A Dagger factory that builds a CardRepository from the remote data source and the app database,
 * each taken from its provider. get resolves both providers on every call and passes them in the
 * order the constructor expects. newInstance lets callers build a repository directly from objects
 * they already have.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl;
import org.evlazo.WHOA.database.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardRepository_Factory implements Factory<CardRepository> {
  private final Provider<WHOARemoteDataSourceImpl> networkDataSourceProvider;

  private final Provider<AppDatabase> appDataBaseProvider;

  public CardRepository_Factory(Provider<WHOARemoteDataSourceImpl> networkDataSourceProvider,
      Provider<AppDatabase> appDataBaseProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public CardRepository get() {
    // Each call creates a new CardRepository; whether the dependencies are shared depends on how
    // their providers are bound.
    return newInstance(networkDataSourceProvider.get(), appDataBaseProvider.get());
  }

  public static CardRepository_Factory create(
      Provider<WHOARemoteDataSourceImpl> networkDataSourceProvider,
      Provider<AppDatabase> appDataBaseProvider) {
    return new CardRepository_Factory(networkDataSourceProvider, appDataBaseProvider);
  }

  // Remote source first and database second, matching the CardRepository constructor.
  public static CardRepository newInstance(WHOARemoteDataSourceImpl networkDataSource,
      AppDatabase appDatabase) {
    return new CardRepository(networkDataSource, appDatabase);
  }
}
