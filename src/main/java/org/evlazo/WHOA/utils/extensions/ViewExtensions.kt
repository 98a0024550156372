/*
 * Small helpers for views, EditText input, the soft keyboard and ViewPager2 side peeking.
 */
package org.evlazo.WHOA.utils.extensions

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.roundToInt

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.setDisable(disabled: Boolean) {
    isEnabled = !disabled
}

fun View.setCompatBackground(@DrawableRes id: Int) {
    background = ContextCompat.getDrawable(context, id)
}

fun TextView.setCompatTextColor(@ColorRes id: Int) {
    setTextColor(ContextCompat.getColor(context, id))
}

/**
 * Rounds dp times the screen density: 8 dp at density 2.75 is 22 px, and 3 dp at 1.5 rounds 4.5 up
 * to 5.
 */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

/**
 * Hides the soft keyboard from whichever view of the activity has the focus.
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View stands in, so the call still has a view to
    // take a token from.
    val view = currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The JVM name stops this function from clashing with the extension above, which compiles to the
 * same static signature.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * Runs block when the keyboard's action button sends actionId, and consumes that action.
 */
fun EditText.onAction(actionId: Int = EditorInfo.IME_ACTION_DONE, block: () -> Unit) {
    setOnEditorActionListener { _, id, _ ->
        if (id == actionId) {
            block()
            true
        } else {
            // Returning false leaves every other action to the default handling.
            false
        }
    }
}

fun EditText.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            block(s.toString())
        }
    })
}

fun ScrollView.scrollToBottom() {
    fullScroll(View.FOCUS_DOWN)
}

/**
 * Lets the neighbouring pages show at the sides: each page is shifted towards the current one so
 * that offsetPx of the next and previous pages stays visible, pageMarginPx apart.
 */
fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    clipToPadding = false
    clipChildren = false
    // Keeps three pages on each side attached, so the neighbouring pages exist to be shown.
    offscreenPageLimit = 3
    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layout the next page sits on the left, so the shift is reversed.
            page.translationX =
                if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) -offset else offset
        } else {
            page.translationY = offset
        }
    }
}
