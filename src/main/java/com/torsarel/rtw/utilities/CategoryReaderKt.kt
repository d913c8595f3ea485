/*
 * Keeps an in-memory table that maps resource names to bundled JSON text, and resolves a base name
 * plus an optional version to one entry.
 */
@file:JvmName("CategoryReaderKt")

package com.torsarel.rtw.utilities

import com.torsarel.rtw.resources.getNationalities

private val resourceMap = mutableMapOf<String, String>(
    "cscs_v2" to com.torsarel.rtw.resources.v2.cscs,
    "idvt_v2" to com.torsarel.rtw.resources.v2.idvt,
    "misc_rightcheck_v2" to com.torsarel.rtw.resources.v2.misc_rightcheck,
    "proof_of_address_experian_v2" to com.torsarel.rtw.resources.v2.proof_of_address_experian,
    "proof_of_address_v2" to com.torsarel.rtw.resources.v2.proof_of_address,
    "proof_of_name_change_v2" to com.torsarel.rtw.resources.v2.proof_of_name_change,
    "right_to_work_irl_v2" to com.torsarel.rtw.resources.v2.right_to_work_irl,
    "right_to_work_v2" to com.torsarel.rtw.resources.v2.right_to_work,
    "nationalities" to getNationalities()
)

fun jsonString(resourceName: String, version: Int?): String {
   // For example, ("cscs", 2) looks up "cscs_v2", while a null version uses the bare name, as
   // "nationalities" needs.
   val versionString = if(version == null) "" else "_v${version}"
   val name = "${resourceName}${versionString}"
   // A name that is not registered throws NullPointerException from the !!.
   return resourceMap[name]!!
}

fun getResourceMap(): Map<String, String> {
   return resourceMap
}
