/*
 * Holds one home card as Int values, with counts defaulting to zero.
 */
package org.evlazo.WHOA.core.domain

data class HomeCard(
     val id:Int,
     val image: Int,
     val title: Int,
     val subtitle: Int,
     val background:Int,
     val categoryId: Int,
     val guidanceCount:Int = 0,
     val toolboxCount:Int = 0,
     val courseCount:Int = 0,
     val totalCount:Int = 0
)
