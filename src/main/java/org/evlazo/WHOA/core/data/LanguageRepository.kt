/*
 * Lists the selectable languages from the LanguageName enum and reads the stored user and app
 * language preferences from the local data source.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject

import org.evlazo.WHOA.commondata.LanguageName
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl

class LanguageRepository @Inject constructor(
    private val localDataSource: WHOALocalDataSourceImpl
) {

    /**
     * values() keeps declaration order.
     */
    fun getLanguages(): List<LanguageName> {
        return LanguageName.values().toList()
    }

    fun getUserLanguagePreference(): String {
        return localDataSource.getUserLanguagePreference()
    }

    fun getAppLanguagePreference(): String {
        return localDataSource.getAppLanguagePreference()
    }
}
