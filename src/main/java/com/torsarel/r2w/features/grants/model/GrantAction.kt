/*
 * Display model for one adapter row; enabled false makes the row informational.
 */
package com.torsarel.r2w.features.grants.model

class GrantAction(val actionIdentifier: String, val title: String, val description: String, val enabled: Boolean)
