/*
 * Returns SearchRepository's certificate-request flag synchronously, with no flow or caching
 * around it.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.SearchRepository

class GetUserAlreadyRequestHisCertificate @Inject constructor(private val repository: SearchRepository) {
    fun isRequested(): Boolean = repository.getUserAlreadyRequestHisCertificate()
}
