/*
 * Callable use case that only forwards to the user repository's resetUser, with nothing else done.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.UserRepository

class ResetUserProfileInfo @Inject constructor(private val repository: UserRepository) {

    operator fun invoke() {
        repository.resetUser()
    }

}
