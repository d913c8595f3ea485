package com.torsarel.rtw.utilities

/** A category identifier as in the category JSON, e.g. "RIGHT_TO_WORK". */
typealias CategoryIdentifier = String

/** A time zone ID such as "Europe/London". */
typealias TimezoneID = String
