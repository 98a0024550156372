/*
 * A Dagger factory for GeneralCardRepository, which takes no dependencies, so one shared factory
 * serves every request.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralCardRepository_Factory implements Factory<GeneralCardRepository> {
  @Override
  public GeneralCardRepository get() {
    // Builds a new repository on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static GeneralCardRepository_Factory create() {
    // The holder class is initialised on first use, so the single factory is created lazily and
    // only once, under JVM class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static GeneralCardRepository newInstance() {
    return new GeneralCardRepository();
  }

  private static final class InstanceHolder {
    private static final GeneralCardRepository_Factory INSTANCE = new GeneralCardRepository_Factory();
  }
}
