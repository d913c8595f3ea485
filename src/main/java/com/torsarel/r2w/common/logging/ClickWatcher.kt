/*
 * Replaces a view's click listener with one that first writes a Crashlytics breadcrumb and then
 * forwards the click to the given listener; a TextView is named by its text, anything else by its
 * id.
 */
package com.torsarel.r2w.common.logging

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

fun View.setLoggedOnClickListener(onClickListener: View.OnClickListener?) {
    // A listener is installed even when onClickListener is null, so clicks are still logged;
    // Button extends TextView, so buttons log their text as it reads at click time.
    when (this) {
        is TextView -> {
            setOnClickListener { view ->
                Firebase.crashlytics.log("Button clicked: ${text}")
                onClickListener?.onClick(view)
            }
        }
        is ImageButton -> {
            setOnClickListener { view ->
                Firebase.crashlytics.log("ImageButton clicked: $id")
                onClickListener?.onClick(view)
            }
        }
        else -> {
            setOnClickListener { view ->
                Firebase.crashlytics.log("View clicked: $id")
                onClickListener?.onClick(view)
            }
        }
    }
}
