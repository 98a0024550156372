/*
 * Returns the avatar string from ProfileRepository synchronously, fetching it anew on each
 * invocation.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository

class GetUserAvatar @Inject constructor(private val repository: ProfileRepository) {
    operator fun invoke(): String = repository.getUserAvatar()
}
