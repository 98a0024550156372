/*
 * Returns the repository's literature categories unchanged, so callers go through this use case
 * instead of the repository itself.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.LiteratureRepository
import org.evlazo.WHOA.core.domain.LiteratureCategory

class GetLiteratureCategories @Inject constructor(private val literatureRepository:LiteratureRepository) {
    operator fun invoke(): List<LiteratureCategory> {
       return literatureRepository.getCategories()
    }
}
