/*
 * Declares how the application component injects dependencies into CovidApplication.
 */
package org.evlazo.WHOA.application;

public interface CovidApplication_GeneratedInjector {
  void injectCovidApplication(CovidApplication covidApplication);
}
