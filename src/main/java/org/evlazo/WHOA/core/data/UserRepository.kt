/*
 * Exposes the stored user's name, key and phone or email, plus a reset, each forwarded directly to
 * the local data source.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl

class UserRepository @Inject constructor(
    private val localDataSource: WHOALocalDataSourceImpl
) {

    fun resetUser() = localDataSource.resetUser()

    fun getUserName() = localDataSource.getUserName()

    fun getUserKey() = localDataSource.getUserKey()

    fun getPhoneOrEmail() = localDataSource.getPhoneOrEmail()
}
