/*
 * Models a result as Success with data, Error with an exception, or Loading; since both take
 * Nothing, Error and Loading fit any DataState<R>.
 */
package org.evlazo.WHOA.core.domain

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
