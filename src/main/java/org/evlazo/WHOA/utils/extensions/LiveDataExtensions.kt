/*
 * Re-emits a MutableLiveData's value; setValue requires the main thread.
 */
package org.evlazo.WHOA.utils.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Sets the current value again, so observers are called without a change.
 */
fun <T> MutableLiveData<T>.forceRefresh() {
    value = value
}
