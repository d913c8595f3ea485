/*
 * Lists the eVisa subtypes; a subtype name that matches none of them is stored as UNKNOWN.
 */
package com.torsarel.r2w.features.evisa.model

enum class EVisaSubType {
    REGULAR,
    CERTIFICATE_OF_APPLICATION,
    UNVERIFIED_CERTIFICATE_OF_APPLICATION,
    STUDENT_VISA,
    EU_EXIT_SEPARATION,
    UNKNOWN,
    CERTIFICATE_OF_SPONSORSHIP,
    VOLUNTEER
}
