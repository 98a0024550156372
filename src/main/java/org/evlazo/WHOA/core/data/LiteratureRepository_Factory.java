/*
 * A Dagger factory for LiteratureRepository, which takes no dependencies, so one shared factory
 * serves every request.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiteratureRepository_Factory implements Factory<LiteratureRepository> {
  @Override
  public LiteratureRepository get() {
    // Builds a new repository on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static LiteratureRepository_Factory create() {
    // The holder class is initialised on first use, so the single factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static LiteratureRepository newInstance() {
    return new LiteratureRepository();
  }

  private static final class InstanceHolder {
    private static final LiteratureRepository_Factory INSTANCE = new LiteratureRepository_Factory();
  }
}
