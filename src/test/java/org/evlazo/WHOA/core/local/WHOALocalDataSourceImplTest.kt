/*
 * Checks the hash key of the stored account id. There is none before an account exists. Repeated
 * calls give the same value, which decodes from Base64 to 32 bytes. A new account id gives a new
 * key.
 */
package org.evlazo.WHOA.core.local

import android.app.Application
import android.util.Base64
import kotlinx.coroutines.runBlocking
import org.evlazo.WHOA.application.CovidPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WHOALocalDataSourceImplTest {

    private val localDataSource = WHOALocalDataSourceImpl(CovidPref(RuntimeEnvironment.getApplication()))

    @Test
    fun hashKeyIsAStableDigestOfTheNewAccountAndIsStoredWithoutLineBreaks() = runBlocking {
        localDataSource.resetUser()
        // resetUser clears the account, so there is nothing to hash yet.
        assertNull(localDataSource.generateHaskkey())

        localDataSource.generateUUIDAccount()
        val key = localDataSource.generateHaskkey()!!
        assertEquals(key, localDataSource.generateHaskkey())
        assertEquals(32, Base64.decode(key, Base64.DEFAULT).size)

        localDataSource.saveKey(key)
        // Comparing with trim shows the stored key comes back without the line break that
        // Base64.DEFAULT puts at the end of its output.
        assertEquals(key.trim(), localDataSource.getHasKey())

        localDataSource.generateUUIDAccount()
        assertNotEquals(key, localDataSource.generateHaskkey())
    }
}
