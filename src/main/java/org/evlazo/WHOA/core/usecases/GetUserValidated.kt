/*
 * Reports whether the user is validated by asking the search repository, called through
 * isUserValidated rather than invoke.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.SearchRepository

class GetUserValidated @Inject constructor(private val repository: SearchRepository) {
    fun isUserValidated(): Boolean {
        return repository.getUserValidated()
    }
}
