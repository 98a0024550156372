/*
 * Holds one course scenario as Gson parses it, and lets it travel in a Parcel, for example inside
 * an Intent or a Bundle.
 */
package org.evlazo.WHOA.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One scenario of a course, parsed from the course list. index is 1-based.
 */
data class Scenario(
    val index: Int,
    val title: String,
    @SerializedName("number_of_questions")
    val numberOfQuestions: Int,
    @SerializedName("details_url")
    val detailsURL: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: int, string, int, string. A null string
     * read back throws a NullPointerException at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(title)
        parcel.writeInt(numberOfQuestions)
        parcel.writeString(detailsURL)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<Scenario> {
        override fun createFromParcel(parcel: Parcel): Scenario = Scenario(parcel)

        override fun newArray(size: Int): Array<Scenario?> = arrayOfNulls(size)
    }
}
