/*
 * Converts server date-time text into a Date and formats dates for display.
 */
package org.evlazo.WHOA.utils.extensions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses a server date-time, given in UTC ("2021-03-04T10:20:30Z", also with fractional seconds,
 * which are ignored). Throws ParseException on any other text.
 */
fun String.toDate(): Date =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        // The pattern has no zone field, so UTC must be set here or the text would be read in the
        // device's zone; any text after the seconds is not parsed.
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse(this)!!

/**
 * The calendar day in Geneva's time zone, as dd/MM/yyyy.
 */
fun Date.toGenevaDate(): String? =
    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Zurich")
    }.format(this)

/**
 * The day in the device's short date format and time zone.
 */
fun Date.toShortDate(): String = DateFormat.getDateInstance(DateFormat.SHORT).format(this)
