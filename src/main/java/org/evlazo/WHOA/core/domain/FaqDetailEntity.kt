/*
 * Full FAQ entry with question, answer, category entity and a java.util.Date update time.
 */
package org.evlazo.WHOA.core.domain

import java.util.Date

data class FaqDetailEntity(
    val uuid: Int,
    val id: Int,
    val question: String,
    val answer: String,
    val category: SearchFaqCategoryEntity,
    val updatedAt: Date
)
