/*
 * Marks the certificate as requested by always passing true to the search repository; no method
 * here clears it.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.SearchRepository

class SetUserAlreadyRequestHisCertificate @Inject constructor(private val repository: SearchRepository) {

    fun setRequested(){
        repository.setUserAlreadyRequestHisCertificate(true)
    }

}
