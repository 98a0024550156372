/*
 * Dagger factory that asks DataModule for the AppDatabase, passing it the Context from its
 * provider.
 */
package org.evlazo.WHOA.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.database.AppDatabase;

/**
 * Supplies the AppDatabase built from the application context.
 */
public final class DataModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each get() calls provideDatabase again with a fresh contextProvider.get(); this class keeps
    // no instance of its own.
    return provideDatabase(contextProvider.get());
  }

  public static DataModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    // A null from DataModule.provideDatabase throws a NullPointerException with this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
