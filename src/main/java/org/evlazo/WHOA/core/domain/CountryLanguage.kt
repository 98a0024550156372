package org.evlazo.WHOA.core.domain

/**
 * Country name and code
 */
data class CountryLanguage(
    val countryName: String,
    val countryCode: String
)
