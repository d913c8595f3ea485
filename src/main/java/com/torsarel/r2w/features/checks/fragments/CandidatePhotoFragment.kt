/*
 * Shows the candidate photo stored for one check and opens the capture screen to take or replace
 * it. onCreate injects dependencies and reads the required "checkId" argument. onResume asks the
 * view model to load the photo for that id. The observer set up in onViewCreated reacts to the
 * loading, success and error states by switching the button and progress bar. The binding exists
 * only between onCreateView and onDestroyView, so every later access goes through the nullable
 * reference.
 */
package com.torsarel.r2w.features.checks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.extensions.hideProgressBar
import com.torsarel.r2w.common.extensions.showProgressBar
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.state.StateData
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentCandidatePhotoBinding
import com.torsarel.r2w.features.checks.viewmodel.CandidatePhotoViewModel
import javax.inject.Inject

class CandidatePhotoFragment : LoggingFragment(), LockUiInterface, FragmentLifecycleMethods,
    SessionDependantInterface {
    @Inject
    override lateinit var sessionService: SessionService

    @Inject
    lateinit var viewModel: CandidatePhotoViewModel

    private lateinit var checkId: String

    private var binding: FragmentCandidatePhotoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as T4PlatformApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The "checkId" argument is required: if it is missing, the !! throws NullPointerException
        // and the fragment cannot start.
        checkId = requireArguments().getString("checkId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCandidatePhotoBinding.inflate(inflater)
        // binding was assigned on the line above, so this !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.takePhotoButton?.setLoggedOnClickListener(takePhotoClickListener())

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, the
        // same point at which binding is set to null.
        viewModel.candidatePhoto.observe(viewLifecycleOwner) { statefulData ->
            when (statefulData.status) {
                StateData.DataStatus.SUCCESS -> {
                    unlockUi()
                    hideProgressBar()

                    // A success with null data only unlocks the button and hides the progress bar.
                    // Only a non-null bitmap changes the button label and shows the image.
                    statefulData.data?.let {
                        binding?.takePhotoButton?.text = "Re-take image"
                        binding?.candidatePhotoView?.setImageBitmap(it)
                    }
                }

                StateData.DataStatus.LOADING -> {
                    // Disabling the take photo button stops navigation to the capture screen while
                    // a load is running.
                    lockUi()
                    showProgressBar()
                }

                StateData.DataStatus.ERROR -> {
                    unlockUi()
                    hideProgressBar()

                    // When the state has no error attached, a plain RuntimeException is passed so
                    // handleException always receives a value.
                    handleException(statefulData.error ?: RuntimeException())
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the safe calls in lockUi, unlockUi and the observer do nothing instead of
        // touching destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Loading here, not in onCreate, means the photo is fetched again each time the screen
        // resumes, including when the user returns from the capture screen.
        viewModel.loadCandidatePhoto(checkId)
    }

    private fun takePhotoClickListener(): DebouncedOnClickListener {
        return object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // The check id goes with the navigation so the capture screen updates the same
                // check.
                val action = CandidatePhotoFragmentDirections
                    .actionCandidatePhotoFragmentToCandidatePhotoCaptureFragment(checkId)

                findNavController().safeNavigate(action)
            }
        }
    }

    override fun lockUi() {
        binding?.takePhotoButton?.isEnabled = false
    }

    override fun unlockUi() {
        binding?.takePhotoButton?.isEnabled = true
    }
}
