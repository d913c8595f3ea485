/*
 * Holds the text for a permissions-denied prompt (title, body and two button labels), with English
 * defaults in DEFAULT.
 */
package com.torsarel.r2w.camera.features.settings

class SettingsConfig(
    val settingsTitle: String,
    val settingsBody: String,
    val positive: String,
    val negative: String
) {

    companion object {
        /**
         * Shared fallback for subclasses that need no custom wording.
         */
        val DEFAULT = SettingsConfig(
            "Permissions Denied",
            "You have denied required permissions, would you like to update your settings?",
            "Settings",
            "Cancel"
        )
    }

}
