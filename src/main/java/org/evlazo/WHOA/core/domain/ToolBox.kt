/*
 * Holds a count, optional next and previous strings, and a replaceable ToolBoxItem list.
 */
package org.evlazo.WHOA.core.domain

data class ToolBox(
    val count: Int,
    val next: String?,
    val nextPageNumber: String?,
    val previous: String?,
    var results: List<ToolBoxItem>
)
