/*
 * Supplies NetworkModule's Gson to Dagger without holding any state; both get() and the static
 * provideGsonBuilder go straight to the module.
 */
package org.evlazo.WHOA.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gson factory with no inputs; the one instance of the factory is built on the first create()
 * call.
 */
public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static NetworkModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * JVM class initialization makes the lazy INSTANCE thread-safe without any lock.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonBuilderFactory INSTANCE = new NetworkModule_ProvideGsonBuilderFactory();
  }
}
