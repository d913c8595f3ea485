/*
 * Unchecked exception carrying a caller-supplied message about location permission.
 */
package com.torsarel.r2w.features.checks.exceptions

class LocationPermissionException(errorMessage: String) : RuntimeException(errorMessage)
