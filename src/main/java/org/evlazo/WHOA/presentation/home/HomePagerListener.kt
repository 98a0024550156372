/*
 * Callback that the home pager uses to report a tapped card.
 */
package org.evlazo.WHOA.presentation.home

import org.evlazo.WHOA.core.domain.HomeCard

interface HomePagerListener {

    fun openDetail(item: HomeCard)
}
