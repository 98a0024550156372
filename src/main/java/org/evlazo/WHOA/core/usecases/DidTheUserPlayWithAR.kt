/*
 * Wraps the onboarding repository's AR-launch check in a single-value Flow of Boolean for callers
 * that collect it.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.OnBoardingRepository

class DidTheUserPlayWithAR @Inject constructor(
    private val repository: OnBoardingRepository,
) {

    suspend fun isRequested(): Flow<Boolean> {
        // The flow is cold, so the repository is queried on each collection, not when isRequested
        // is called.
        return flow {
            emit(repository.didUserAlreadyLaunchAR())
        }
    }
}
