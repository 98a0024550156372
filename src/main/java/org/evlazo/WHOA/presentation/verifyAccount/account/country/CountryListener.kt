/*
 * Callback through which the adapter reports the country the user tapped.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account.country

import org.evlazo.WHOA.core.domain.Country

interface CountryListener {
    fun selectedCountry(country: Country)
}
