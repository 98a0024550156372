/*
 * Models the course list response; its avatar pair can also be passed through a Parcel on its own.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.evlazo.WHOA.core.domain.Scenario

/**
 * The course list: its scenarios and the two avatar image URLs the learner picks from.
 */
data class WHOACourseResponse(
    val id: Int,
    val name: String,
    @SerializedName("number_of_scenarios")
    val numberOfScenarios: Int,
    val scenarios: List<Scenario>,
    val avatars: Avatar
) {
    /**
     * Only Avatar is Parcelable. The response as a whole is neither Parcelable nor Serializable,
     * so it cannot go into a Bundle directly.
     */
    data class Avatar(
        val male: String,
        val female: String
    ) : Parcelable {
        /**
         * Reads male, then female, the order writeToParcel writes them; a null string read back
         * throws at the !!.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(male)
            parcel.writeString(female)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Avatar> {
            override fun createFromParcel(parcel: Parcel): Avatar = Avatar(parcel)

            override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)
        }
    }
}
