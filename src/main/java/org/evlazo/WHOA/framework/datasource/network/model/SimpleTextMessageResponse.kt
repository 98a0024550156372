/*
 * Wraps the single string found under the reply's message key.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

data class SimpleTextMessageResponse(
    @SerializedName("message") val message: String
)
