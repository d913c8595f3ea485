/*
 * Shows one candidate's status screen. It takes a candidate id from the navigation arguments,
 * hands it with a fixed grant descriptor to an injected view model, and asks that model to fetch
 * the candidate. Results come back through three observed live values: a list of grant actions fed
 * into a list that does not scroll, error events shown in a dialog, and portrait bytes decoded
 * into an image. Choosing an action either returns to the dashboard or, for an imposter check,
 * moves on with the same candidate id.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.safeNavigate
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.docformlibrary.utilities.BitmapService
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentCandidateStatusBinding
import com.torsarel.r2w.features.candidate.viewmodels.CandidateStatusViewModel
import com.torsarel.r2w.features.grants.adapters.GrantActionAdapter
import com.torsarel.r2w.features.grants.adapters.GrantActionAdapterListener
import com.torsarel.r2w.features.grants.model.GrantAction
import javax.inject.Inject

class CandidateStatusFragment : LoggingFragment(), GrantActionAdapterListener {
  private val args: CandidateStatusFragmentArgs by navArgs()

  private lateinit var binding: FragmentCandidateStatusBinding

  @Inject
  lateinit var viewModel: CandidateStatusViewModel

  private val grantActionsAdapter = GrantActionAdapter(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so viewModel is set before onCreateView binds it to
    // the layout.
    T4PlatformApplication.instance.appComponent.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentCandidateStatusBinding.inflate(layoutInflater)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.model = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val recyclerView = binding.contents.grantActionsRecyclerView
    recyclerView.setHasFixedSize(true)
    // The list itself does not scroll; the surrounding layout does.
    recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
      override fun canScrollVertically() = false
    }.apply {
      orientation = LinearLayoutManager.VERTICAL
    }
    recyclerView.adapter = this.grantActionsAdapter

    // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed and
    // added again for each new view.
    addObservers()

    viewModel.candidateId = args.candidateId
    viewModel.grantDescriptorId = "RIGHT_TO_WORK_UK"
    viewModel.fetchCandidate()
  }

  /**
   * A null action pops back to the dashboard, which stays on the stack because inclusive is false.
   * Any identifier other than IMPOSTER_CHECK does nothing.
   */
  override fun actionSelected(action: GrantAction?) {
    if (action == null) {
      findNavController().popBackStack(R.id.dashboardFragment, false)
    } else {
      when (action.actionIdentifier) {
        "IMPOSTER_CHECK" -> {
          safeNavigate(
            CandidateStatusFragmentDirections.actionCandidateStatusFragmentToImposterCheckNavGraph(
              candidateId = args.candidateId
            )
          )
        }
      }
    }
  }

  private fun addObservers() {
    viewModel.actions.observe(viewLifecycleOwner, Observer<List<GrantAction>?> {
      // A null list is treated as empty, so the adapter never holds null. The whole list is
      // redrawn on every change.
      grantActionsAdapter.datasource = (it ?: emptyList())
      grantActionsAdapter.notifyDataSetChanged()
    })
    viewModel.error.observe(
      viewLifecycleOwner,
      Observer { event ->
        event.getContentIfNotHandled()?.let {
          showErrorDialog(it)
        }
      }
    )
    viewModel.candidateImage.observe(viewLifecycleOwner, Observer {
      // Null image bytes leave the current picture in place.
      if (it != null) {
        binding.contents.portraitImageView.setImageBitmap(BitmapService.convertBytesToBitmap(it))
      }
    })
  }

  private fun showErrorDialog(ex: Throwable) {
    // The localized message may be null, and the dialog body is then empty.
    val message = ex.localizedMessage
    MaterialAlertDialogBuilder(requireContext())
      .setTitle("Error")
      .setCancelable(true)
      .setMessage(message)
      .setPositiveButton("Ok") { _, _ -> }
      .show()
  }
}
