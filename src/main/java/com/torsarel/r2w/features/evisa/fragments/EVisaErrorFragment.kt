/*
 * Shows the eVisa error screen with two ways out. The CTA button leaves at once, while the neutral
 * button and the system Back both open a confirmation dialog first. Leaving always pops the back
 * stack up to and including eVisaCaptureFragment, so the user lands on whatever screen came before
 * capture. The binding is inflated in onCreateView and then used in onViewCreated to wire the
 * buttons.
 */
package com.torsarel.r2w.features.evisa.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentEvisaErrorBinding

class EVisaErrorFragment : LoggingFragment() {

    private lateinit var binding: FragmentEvisaErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An enabled callback replaces the default Back behaviour, so Back never simply pops this
        // fragment.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }

        }
        // Passing the fragment as the LifecycleOwner ties the callback to its lifecycle: it is
        // active only while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEvisaErrorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // inclusive = true pops eVisaCaptureFragment as well, not just this screen.
        binding.ctaButton.setLoggedOnClickListener { this@EVisaErrorFragment.findNavController().popBackStack(R.id.eVisaCaptureFragment, true) }
        binding.neutralButton.setLoggedOnClickListener { handleBack() }
    }

    /**
     * The dialog's Ok button performs the same pop as the CTA button. If the dialog is dismissed
     * any other way, the user stays on this screen.
     */
    private fun handleBack() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("More Documentation Required")
            .setMessage("The candidate is required to provide a valid Share Code\nor\nThey may have other documents from the Required Documents list to prove their right to work.")
            .setPositiveButton("Ok") { _, _ -> findNavController().popBackStack(R.id.eVisaCaptureFragment, true) }
            .show()
    }

}
