/*
 * A course model that Android can pass between components as a Parcelable, with the SerializedName
 * annotation tying numberOfScenarios to the JSON key number_of_scenarios. The secondary
 * constructor and writeToParcel must handle the five fields in the same order, because a Parcel
 * stores no field names.
 */
package org.evlazo.WHOA.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.evlazo.WHOA.framework.datasource.network.model.WHOACourseResponse

data class WHOACourse(
    val id: Int,
    val name: String,
    @SerializedName("number_of_scenarios")
    val numberOfScenarios: Int,
    val scenarios: List<Scenario>,
    val avatars: WHOACourseResponse.Avatar
): Parcelable {
    /**
     * Reads fields back in write order; each !! throws if name, scenarios or avatars comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createTypedArrayList(Scenario.CREATOR)!!,
        parcel.readParcelable(WHOACourseResponse.Avatar::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(numberOfScenarios)
        parcel.writeTypedList(scenarios)
        parcel.writeParcelable(avatars, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WHOACourse> {
        override fun createFromParcel(parcel: Parcel): WHOACourse {
            return WHOACourse(parcel)
        }

        override fun newArray(size: Int): Array<WHOACourse?> {
            return arrayOfNulls(size)
        }
    }
}
