/*
 * Reads string resources through Applanga and applies them to TextViews, with every helper going
 * through getLabel.
 */
package org.evlazo.WHOA.utils.extensions

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.StringRes
import com.applanga.android.Applanga

/**
 * The Applanga text of a string resource, falling back to the bundled string, and to "" if
 * both are missing.
 */
fun Context.getLabel(@StringRes id: Int): String =
    Applanga.getString(id, Applanga.getStringNoDefaultValue(this, id)).orEmpty()

fun Context.getTranslatedString(@StringRes id: Int): String = getLabel(id)

/**
 * The JVM name keeps this static function apart from the extension above, whose compiled signature
 * would otherwise be identical.
 */
@JvmName("getTranslatedStringOf")
fun getTranslatedString(context: Context, @StringRes id: Int): String = context.getLabel(id)

/**
 * Shows the Applanga text of id, with arg1 filled into its format placeholder when given, and
 * suffix appended.
 */
fun TextView.setApplangaText(@StringRes id: Int, arg1: String? = null, suffix: String? = null) {
    val label = context.getLabel(id)
    // arg1 goes through String.format only when it is given; for example, label "%s items", arg1
    // "3" and suffix "!" show "3 items!".
    Applanga.setText(this, (if (arg1 == null) label else String.format(label, arg1)) + suffix.orEmpty())
}

fun TextView.setApplangaUnderlinedText(@StringRes id: Int) {
    val text = SpannableString(context.getLabel(id))
    // A single span covers the whole label.
    text.setSpan(UnderlineSpan(), 0, text.length, 0)
    Applanga.setText(this, text)
}
