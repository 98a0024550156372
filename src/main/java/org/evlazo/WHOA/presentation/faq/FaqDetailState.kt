/*
 * Immutable screen state that pairs the FAQ detail load with an optional stored rating.
 */
package org.evlazo.WHOA.presentation.faq

import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.FaqDetailEntity

data class FaqDetailState(
    val detail: DataState<FaqDetailEntity>,
    val isUsefulFeeback: Boolean?
)
