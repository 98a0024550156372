/*
 * Forwards the given key unchanged to the verification repository's saveKey; no checks are made on
 * it.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.VerifyAccountRepository

class SaveKey @Inject constructor(private val repository: VerifyAccountRepository) {

    fun saveKey(key: String) {
        repository.saveKey(key)
    }
    
}
