/*
 * Shows the target image of an imposter check session for a candidate and lets the user either
 * submit the check or cancel. When the view is created, the fragment wires the buttons and
 * observers, stores the candidate id from the navigation arguments on the injected view model, and
 * asks the view model to create a session. The view model reports back through three observed
 * streams: the session, whose image is decoded and displayed; the created check, which opens the
 * success screen; and errors, which open a dialog. Cancel returns to the dashboard.
 */
package com.torsarel.r2w.features.imposter.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.docformlibrary.common.Event
import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentImposterCheckBinding
import com.torsarel.r2w.features.imposter.model.ImposterCheckDTO
import com.torsarel.r2w.features.imposter.model.ImposterCheckSessionDTO
import com.torsarel.r2w.features.imposter.viewmodels.ImposterCheckViewModel
import javax.inject.Inject

class ImposterCheckFragment : LoggingFragment() {

    private lateinit var binding: FragmentImposterCheckBinding

    @Inject
    lateinit var viewModel: ImposterCheckViewModel

    private val args: ImposterCheckFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is already set when onCreateView
        // binds it to the layout.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImposterCheckBinding.inflate(layoutInflater)
        // Tying the binding to the view lifecycle stops bound LiveData from updating the layout
        // after the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureButtons()
        addObservers()

        // Observers are attached before this point, and the candidate id is stored before the
        // session request that follows.
        viewModel.candidateId = args.candidateId
        viewModel.createImposterCheckSession()
    }

    private fun configureButtons() {
        binding.contents.ctaButton.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.createImposterCheck()
            }
        })

        binding.contents.cancelButton.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Pops every destination above the dashboard but keeps the dashboard itself,
                // because inclusive is false.
                findNavController().popBackStack(R.id.dashboardFragment, false)
            }
        })
    }

    private fun isEvisa(bitmap : Bitmap): Boolean {
        // Compares the height in pixels with 550, and a height of exactly 550 gives false.
        return bitmap.height > 550
    }

    private fun addObservers() {
        viewModel.imposterCheckSession.observe(viewLifecycleOwner, Observer<ImposterCheckSessionDTO> { dto ->
            val bitmap = BitmapService.convertBytesToBitmap(dto.targetImage)
            // A bitmap 400 pixels high gets its zoom capped at 1, while a bitmap 800 pixels high
            // keeps the view's own maximum.
            if(!isEvisa(bitmap))
                binding.contents.imposterCheckImageView.setMaxZoom(1f)
            binding.contents.imposterCheckImageView.setImageBitmap(bitmap)
        })

        // Navigates only when contentIfNotHandled returns a value, and a null result leaves the
        // screen where it is.
        viewModel.imposterCheck.observe(viewLifecycleOwner, Observer<Event<ImposterCheckDTO>> { event ->
            event.contentIfNotHandled?.let {
                val action = ImposterCheckFragmentDirections.actionImposterCheckFragmentToImposterCheckSuccessFragment()
                safeNavigate(action)
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer<Event<Throwable>> { event ->
            event.contentIfNotHandled?.let { showErrorDialog(it) }
        })
    }

    private fun showErrorDialog(ex: Throwable) {
        val localizedMessage = ex.localizedMessage
        // The Ok button has an empty handler because the dialog closes on its own when the button
        // is tapped.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Error")
            .setCancelable(true)
            .setMessage(localizedMessage)
            .setPositiveButton("Ok") { _, _ -> }
            .show()
    }

}
