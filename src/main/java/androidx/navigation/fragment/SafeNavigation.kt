package androidx.navigation.fragment

import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.navigation.SafeNavController
import com.torsarel.r2w.common.navigation.toLoggerString

/**
 * Convenience method to obtain the [NavController] associated with this.
 */
@Deprecated(
    message = "Use the findNavController() method in 'com.torsarel.r2w.common.navigation' instead",
    level = DeprecationLevel.ERROR
)
/**
 * Error-level deprecation makes any call that resolves here fail to compile, pointing callers to
 * the replacement named in the message.
 */
fun Fragment.findNavController(): NavController {
    return NavHostFragment.findNavController(this)
}

/**
 * Extension to Fragment to navigate only when the navigation controller is currently at this fragment.
 * Logs the navigation and illegal navigation attempts to crashlytics
 */
fun Fragment.safeNavigate(action: NavDirections) {

    val navController = SafeNavController(this).realNavController()

    // The breadcrumb is logged before the destination check, so rejected attempts are recorded
    // with their direction and arguments too.
    Firebase.crashlytics.apply {
        val currentFragmentName = navController.currentDestination?.label
        val directionName = action.TAG
        val arguments = action.arguments.toLoggerString()
        log("Navigating from $currentFragmentName using $directionName with arguments $arguments")
    }

    // Navigation runs only when the current destination's class name equals this fragment's
    // runtime class. A second call after navigating, or a call from a different fragment, is
    // logged instead of navigating.
    if ((navController.currentDestination as? FragmentNavigator.Destination)?.className == this@safeNavigate.javaClass.name) {
        navController.navigate(action)
    } else {
        Firebase.crashlytics.log("Navigation error@${this@safeNavigate.javaClass.name}: Illegal navigation action, navigation controller is not currently at this fragment")
        Log.e(
            TAG,
            "Illegal navigation action, navigation controller is not currently at this fragment"
        )
    }
}

/**
 * Extension to Fragment to navigate only when the navigation controller is currently at this fragment.
 * Logs the navigation and illegal navigation attempts to crashlytics
 */
fun Fragment.safeNavigate(
    @IdRes destinationId: Int
) {
    val navController = SafeNavController(this).realNavController()

    Firebase.crashlytics.apply {
        log("Navigating from ${navController.currentDestination?.label} to destination with id $destinationId")
    }

    // Same rule as the directions overload: only the fragment at the current destination may
    // navigate.
    if ((navController.currentDestination as? FragmentNavigator.Destination)?.className == this@safeNavigate.javaClass.name) {
        navController.navigate(destinationId)
    } else {
        Firebase.crashlytics.log("Navigation error@${this@safeNavigate.javaClass.name}: Illegal navigation action, navigation controller is not currently at this fragment")
        Log.e(
            TAG,
            "Illegal navigation action, navigation controller is not currently at this fragment"
        )
    }
}
