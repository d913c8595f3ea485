package com.torsarel.r2w.common.navigation

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.safeNavigate
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.r2w.common.extensions.TAG

/**
 * Logs each navigation and pop to Crashlytics before running it. The NavController is looked up
 * again on every call, not stored.
 */
class SafeNavController(val fragment: Fragment) {

  val currentDestination: NavDestination? get() = realNavController().currentDestination

  val currentBackStackEntry: NavBackStackEntry?
    get() = realNavController().currentBackStackEntry

  val previousBackStackEntry: NavBackStackEntry?
    get() = realNavController().previousBackStackEntry

  /**
   * Level ERROR makes calls fail to compile. The body only redirects to safeNavigate.
   */
  @Deprecated(
      message = "Use safeNavigate() instead to prevent navigation errors",
      level = DeprecationLevel.ERROR)
  fun navigate(resId: Int) {
    Log.w(TAG, "Use safeNavigate() instead to prevent navigation errors")
    safeNavigate(resId)
  }

  @Deprecated(
      message = "Use safeNavigate() instead to prevent navigation errors",
      level = DeprecationLevel.ERROR)
  fun navigate(directions: NavDirections) {
    Log.w(TAG, "Use safeNavigate() instead to prevent navigation errors")
    safeNavigate(directions)
  }

  /**
   * The label is read before navigating, so the log line records where navigation started.
   */
  fun safeNavigate(action: NavDirections) {
    Firebase.crashlytics.log(
        "Navigating from ${realNavController().currentDestination?.label} using ${action.TAG} with arguments ${action.arguments.toLoggerString()}")
    // Calls the imported fragment extension, not this class's own method.
    fragment.safeNavigate(action)
  }

  fun safeNavigate(destinationId: Int) {
    Firebase.crashlytics.log(
        "Navigating from ${realNavController().currentDestination?.label} using id $destinationId")
    fragment.safeNavigate(destinationId)
  }

  /**
   * Pops the back stack if possible
   */
  fun popBackStack(): Boolean {
    Firebase.crashlytics.log(
        "Popping back stack from ${realNavController().currentDestination?.label}")
    // Returns false if nothing could be popped.
    return realNavController().popBackStack()
  }

  /**
   * Pops the back stack if possible
   * @param destinationId ID of the destination to go back to
   * @param inclusive Whether the destination itself is popped as well
   */
  fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
    Firebase.crashlytics.log(
        "Popping back stack from ${realNavController().currentDestination?.label} to $destinationId with inclusive=$inclusive")
    return realNavController().popBackStack(destinationId, inclusive)
  }

  /**
   * Pops the back stack if possible
   * @param destinationId ID of the destination to go back to
   * @param inclusive Whether the destination itself is popped as well
   * @param saveState Whether to save the state of the popped destinations or not.
   */
  fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean {
    Firebase.crashlytics.log(
        "Popping back stack from ${realNavController().currentDestination?.label} to $destinationId with inclusive=$inclusive and saveState=$saveState")
    return realNavController().popBackStack(destinationId, inclusive, saveState)
  }

  /**
   * Gets the back stack entry belonging to a certain ID.
   */
  fun getBackStackEntry(destinationId: Int): NavBackStackEntry {
    // Throws IllegalArgumentException if no entry with this ID is on the back stack.
    return realNavController().getBackStackEntry(destinationId)
  }

  /**
   * Gets the real navigation controller;.
   * This should only be used if needed.
   * @see NavHostFragment.findNavController
   */
  fun realNavController(): NavController {
    // Throws IllegalStateException when no NavController can be found for the fragment. Every
    // method above can therefore throw it too.
    return NavHostFragment.findNavController(fragment)
  }
}
