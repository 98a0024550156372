/*
 * Invoking returns the repository's phone-or-email string as is, without telling which kind it
 * holds.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.UserRepository

class GetUserPhoneOrEmail @Inject constructor(private val repository: UserRepository) {
    operator fun invoke(): String {
        return repository.getPhoneOrEmail()
    }
}
