package com.torsarel.r2w.features.required.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Query filters for required checks, turned into request parameters by [toMap].
 *
 * - [onlyAssigned] Filter on assigned checks.
 * - [onlyPoolChecks] Filter on pool checks.
 * - [keyWord] General search filter for the required check.
 */
@Parcelize
data class RequiredCheckQueryParams(
        val onlyAssigned: Boolean? = null,
        val onlyPoolChecks: Boolean? = null,
        val keyWord: String? = null,
        var page: Int? = null
) : Parcelable {

    /**
     * Null fields are left out of the map rather than sent empty; booleans become "true" or
     * "false".
     */
    fun toMap(): Map<String, String> {
        val params = HashMap<String, String>()
        // Page size is always 20 on every request, whatever page is set.
        params["size"] = "20"


        page?.let {
            params["page"] = it.toString()
        }

        onlyAssigned?.let {
            params["onlyAssigned"] = it.toString()
        }

        onlyPoolChecks?.let {
            params["onlyPoolChecks"] = it.toString()
        }

        keyWord?.let {
            params["keyWord"] = it
        }

        return params
    }
}
