/*
 * Provides a fixed list of literature categories: one header entry followed by five indexed
 * categories numbered 1 to 5, each pairing an illustration drawable with a title string.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.LiteratureCategory
import org.evlazo.WHOA.core.domain.LiteratureCategory.LiteratureCategoryHeader
import org.evlazo.WHOA.core.domain.LiteratureCategory.LiteratureCategoryIndexed

class LiteratureRepository @Inject constructor() {

    /**
     * The header sits at position 0, so each indexed entry's number equals its list position.
     */
    fun getCategories(): List<LiteratureCategory> {
        return listOf(
            LiteratureCategoryHeader(R.drawable.literature_header, R.string.literature_header),
            LiteratureCategoryIndexed(1, R.drawable.theraphy_illustration, R.string.literature_therapy),
            LiteratureCategoryIndexed(2, R.drawable.prognosis_illustration, R.string.literature_prognosis),
            LiteratureCategoryIndexed(3, R.drawable.prediction_illustration, R.string.literature_prediction),
            LiteratureCategoryIndexed(4, R.drawable.diagnois_illustration, R.string.literature_diagnosis),
            LiteratureCategoryIndexed(5, R.drawable.etiology_illustration, R.string.literature_etiology)
        )
    }

}
