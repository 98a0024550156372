/*
 * Paged wrapper with a total count, nullable next, page-number and previous strings, and a results
 * list that can be reassigned.
 */
package org.evlazo.WHOA.core.domain

data class Guidance(
    val count: Int,
    val next: String?,
    val nextPageNumber: String?,
    val previous: String?,
    var results: List<GuidanceItem>
)
