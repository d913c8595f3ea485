/*
 * Screen where the user enters candidate search details and moves on to a results screen. onCreate
 * injects the view model, onCreateView binds it to the layout through data binding, and
 * onViewCreated masks dobField, wires the next button and starts observing. Pressing next asks the
 * view model to look up candidates. When it posts a navigateToResults event, the fragment
 * navigates with the query parameters that event carries.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.safeNavigate
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DateInputMask
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentCandidateLookupBinding
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupViewModel
import javax.inject.Inject

class CandidateLookupFragment: LoggingFragment() {
    private lateinit var binding: FragmentCandidateLookupBinding

    @Inject
    lateinit var viewModel: CandidateLookupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so viewModel is already set when onCreateView
        // assigns it to the binding.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCandidateLookupBinding.inflate(layoutInflater)
        // The view lifecycle is used so layout bindings stop updating once the view is destroyed,
        // even while the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new mask is attached each time the view is created, because dobField belongs to the
        // freshly inflated binding.
        val dobListener = DateInputMask(binding.contents.dobField)
        dobListener.listen()

        configureButtons()
        addObservers()
    }

    private fun configureButtons() {
        binding.contents.nextButton.setLoggedOnClickListener(object:
            DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.lookupCandidates()
            }
        })
    }

    private fun addObservers() {
        // This observer is registered against the view lifecycle, so it is removed with the view
        // and added again when the view is recreated.
        viewModel.navigateToResults.observe(viewLifecycleOwner) {
            // Navigation happens only when getContentIfNotHandled returns a non-null model, which
            // keeps an already-handled event from navigating again.
            it.getContentIfNotHandled()?.let { model ->
                safeNavigate(CandidateLookupFragmentDirections.actionCandidateLookupFragmentToCandidateLookupResultsFragment(model))
            }
        }
    }
}
