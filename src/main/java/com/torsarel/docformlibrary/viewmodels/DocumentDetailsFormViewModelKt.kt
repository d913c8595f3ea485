/*
 * Pause, in milliseconds, that updateFields waits before fetching refreshed fields.
 */
package com.torsarel.docformlibrary.viewmodels

const val VIEW_MODEL_ARTIFICIAL_DELAY = 500L
