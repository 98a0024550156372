/*
 * Holds one report card's number text, image resource, title resource id and gravity.
 */
package org.evlazo.WHOA.screen.home.view

data class CardReport(
    val numberReport: String,
    val background: Int,
    val title: Int,
    val gravity: Int
)
