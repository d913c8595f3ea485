/*
 * Shows an e-visa PDF page for the user to attest, then saves the document and returns to the
 * document details screen with a result flag. In onCreate, dependencies are injected and a back
 * handler is registered. In onViewCreated, the button is wired to saveDocument, the view model's
 * pdfImage and navigateBack streams are observed, and then loadEVisa starts. The ids for saving
 * and loading come from the navigation arguments.
 */
package com.torsarel.r2w.features.evisa.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentEvisaPdfAttestationBinding
import com.torsarel.r2w.features.evisa.viewmodels.EVisaPDFAttestationViewModel
import javax.inject.Inject

class EVisaPDFAttestationFragment : LoggingFragment() {

    @Inject
    lateinit var viewModel: EVisaPDFAttestationViewModel

    private var binding: FragmentEvisaPdfAttestationBinding? = null
    private val args: EVisaPDFAttestationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before onCreateView binds viewModel, or reading the lateinit field
        // throws UninitializedPropertyAccessException.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Back leaves the whole capture flow, not just this screen
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With inclusive set to true, the capture fragment is popped along with every
                // destination above it.
                findNavController().popBackStack(R.id.eVisaCaptureFragment, true)
            }
        }.also {
            // Tying the callback to this fragment's lifecycle means it only intercepts back while
            // the fragment is started, and it is removed on destroy.
            requireActivity().onBackPressedDispatcher.addCallback(this, it)
        }
    }

    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentEvisaPdfAttestationBinding.inflate(inflater)
        // Data-bound LiveData expressions then follow the view's lifecycle rather than the
        // fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewmodel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The debounced listener keeps rapid repeated taps from calling saveDocument more than
        // once per burst.
        binding?.ctaButton?.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                viewModel.saveDocument(args.documentId, args.documentGroupId)
            }
        })
        viewModel.pdfImage.observe(viewLifecycleOwner) {
            binding?.pdfView?.setImageBitmap(it)
        }

        viewModel.navigateBack.observe(viewLifecycleOwner) {
            // Navigation runs only when contentIfNotHandled yields a non-null value.
            it.contentIfNotHandled?.let {
                // The flag is written before popping so the details screen finds "evisa_added"
                // when it becomes current; getBackStackEntry throws IllegalArgumentException if
                // that destination is not on the back stack.
                findNavController().getBackStackEntry(R.id.documentDetailsFragment).savedStateHandle.set("evisa_added", true)
                findNavController().popBackStack(R.id.documentDetailsFragment, false)
            }
        }
        // Loading starts after the observers are attached.
        viewModel.loadEVisa(documentId = args.documentId)
    }
}
