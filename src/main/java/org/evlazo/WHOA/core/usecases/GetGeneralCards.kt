/*
 * Returns the general card list straight from its repository, synchronously and without a flow or
 * DataState wrapper.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.GeneralCardRepository
import org.evlazo.WHOA.core.domain.GeneralCard

class GetGeneralCards @Inject constructor(
    private val repository: GeneralCardRepository
) {
    operator fun invoke(): List<GeneralCard> {
        return repository.getGeneralCardList()
    }
}
