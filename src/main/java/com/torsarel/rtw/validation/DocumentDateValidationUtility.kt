/*
 * Checks that a date falls inside a window built from a context date and a descriptor's month
 * offsets. The lower bound is the context date shifted by inferiorTimeLimitMonths and the upper
 * bound is shifted by superiorTimeLimitMonths. A date outside the window raises
 * InvalidDocumentException, and nothing is returned.
 */
package com.torsarel.rtw.validation

import com.torsarel.rtw.exceptions.InvalidDocumentException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.fields.descriptors.DateFieldDescriptor
import com.torsarel.rtw.utilities.isAfter
import com.torsarel.rtw.utilities.isBefore
import com.torsarel.rtw.utilities.plusMonths

import kotlinx.datetime.LocalDate

internal object DocumentDateValidationUtility : Logging {

    fun validateDateAgainstFieldDescriptor(
        date: LocalDate,
        dateFieldDescriptor: DateFieldDescriptor,
        contextDate: LocalDate
    ) {
        // Validate against the inferior and superior time limits
        logger().debug("DocumentValidationService - Validating date value for date field: {}", date)
        // Both bounds are computed from the same contextDate, so offsets of -12 and 24 give a
        // window from a year before the context date to two years after it.
        val superiorTimeLimit = contextDate.plusMonths(dateFieldDescriptor.superiorTimeLimitMonths)
        logger().debug("DocumentValidationService - Superior date: {}", superiorTimeLimit)
        val inferiorTimeLimit = contextDate.plusMonths(dateFieldDescriptor.inferiorTimeLimitMonths)
        logger().debug("DocumentValidationService - Inferior date: {}", inferiorTimeLimit)
        if (date.isBefore(inferiorTimeLimit) || date.isAfter(superiorTimeLimit)) {
            throw InvalidDocumentException("Date is outside of valid date range. ($inferiorTimeLimit" +
                " / $superiorTimeLimit) Value: $date", null)
        }
    }

}
