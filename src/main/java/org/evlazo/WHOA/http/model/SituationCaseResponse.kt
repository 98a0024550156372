/*
 * Describes the JSON reply of a feature query so that Gson can turn it into objects. The top level
 * holds the list of features plus metadata about the result, and each feature wraps one row of
 * per-country case and death figures. Gson links the JSON keys, which are upper-case or
 * underscored, to the Kotlin properties through @SerializedName.
 */
package org.evlazo.WHOA.http.model

import com.google.gson.annotations.SerializedName

/**
 * features carries the rows. The other fields describe the result set and name its id fields.
 */
data class SituationCaseResponse(

    val exceededTransferLimit: Boolean,
    val features: List<Feature>,
    val geometryType: String,
    val globalIdFieldName: String,
    val objectIdFieldName: String

) {
    /**
     * Only the attributes object is wrapped here, so every figure sits one level down in the JSON.
     */
    data class Feature(

        val attributes: Attributes

    ) {
        data class Attributes(

            @SerializedName("ADM0_NAME")
            val aDM0NAME: String,
            @SerializedName("CaseLast7Days")
            val caseLast7Days: Int,
            @SerializedName("CaseLast7DaysChange")
            val caseLast7DaysChange: Double,
            @SerializedName("CumCase")
            val cumCase: Int,
            @SerializedName("CumCasePop")
            val cumCasePop: Double,
            @SerializedName("CumDeath")
            val cumDeath: Int,
            @SerializedName("CumDeathPop")
            val cumDeathPop: Double,
            @SerializedName("date_epicrv")
            val dateEpicrv: Long,
            @SerializedName("DeathLast7Days")
            val deathLast7Days: Int,
            @SerializedName("DeathLast7DaysChange")
            val deathLast7DaysChange: Double,
            @SerializedName("ISO_2_CODE")
            val iSO2CODE: String,
            @SerializedName("ISO_3_CODE")
            val iSO3CODE: String,
            @SerializedName("NewCase")
            val newCase: Int,
            @SerializedName("NewDeath")
            val newDeath: Int,
            @SerializedName("OBJECTID")
            val oBJECTID: Int,
            @SerializedName("Short_Name_AR")
            val shortNameAR: String,
            @SerializedName("Short_Name_ES")
            val shortNameES: String,
            @SerializedName("Short_Name_FR")
            val shortNameFR: String,
            @SerializedName("Short_Name_RU")
            val shortNameRU: String,
            @SerializedName("Short_Name_ZH")
            val shortNameZH: String,
            @SerializedName("WHO_REGION")
            val wHOREGION: String

        )
    }
}
