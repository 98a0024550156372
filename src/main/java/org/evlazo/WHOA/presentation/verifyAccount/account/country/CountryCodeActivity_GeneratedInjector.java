/*
 * Declares how a CountryCodeActivity instance receives its injected dependencies.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account.country;

public interface CountryCodeActivity_GeneratedInjector {
  void injectCountryCodeActivity(CountryCodeActivity countryCodeActivity);
}
