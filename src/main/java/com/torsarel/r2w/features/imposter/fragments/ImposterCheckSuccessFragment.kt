/*
 * Shows the confirmation screen reached after an imposter check is created, with one button that
 * returns to the dashboard. The layout is inflated and tied to the view lifecycle with no view
 * model bound, and the button is wired once the view exists.
 */
package com.torsarel.r2w.features.imposter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentImposterCheckSuccessBinding

class ImposterCheckSuccessFragment : LoggingFragment() {

    private lateinit var binding: FragmentImposterCheckSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImposterCheckSuccessBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureButtons()
    }

    private fun configureButtons() {
        binding.contents.ctaButton.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Pops every screen above the dashboard and leaves the dashboard itself on top of
                // the back stack.
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
        })
    }

}
