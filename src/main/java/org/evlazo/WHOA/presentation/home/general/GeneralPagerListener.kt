/*
 * Callback through which the pager adapter reports a tapped card and its position.
 */
package org.evlazo.WHOA.presentation.home.general

import org.evlazo.WHOA.core.domain.GeneralCard

interface GeneralPagerListener {

    fun openDetail(item: GeneralCard, position: Int)

}
