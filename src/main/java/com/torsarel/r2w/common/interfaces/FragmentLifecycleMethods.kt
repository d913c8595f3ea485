package com.torsarel.r2w.common.interfaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Used to ensure fragments have access to required methods
 */
interface FragmentLifecycleMethods {
    /**
     * Signatures follow the Android Fragment callbacks, but onCreateView must return a non-null
     * View.
     */
    fun onCreate(savedInstanceState: Bundle?)
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    fun onViewCreated(view: View, savedInstanceState: Bundle?)
    fun onResume()
}
