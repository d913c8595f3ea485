/*
 * Shows the candidates found by a lookup and lets the user open one, go back one screen or return
 * to the dashboard. Its view model is injected in onCreate, bound in onCreateView and started in
 * onViewCreated with the query parameters from the navigation arguments. Three LiveData observers
 * feed the list adapter: the candidate list replaces the rows, images are attached to the rows
 * already shown, and errors go to handleException. lockUi and unlockUi switch the two buttons and
 * the adapter off and on together.
 */
package com.torsarel.r2w.features.candidate.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.safeNavigate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.extensions.handleException
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.interfaces.SessionDependantInterface
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.common.session.services.SessionService
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentCandidateLookupResultsBinding
import com.torsarel.r2w.features.candidate.adapters.CandidateAdapter
import com.torsarel.r2w.features.candidate.adapters.CandidateAdapterListener
import com.torsarel.r2w.features.candidate.adapters.CandidateListItem
import com.torsarel.r2w.features.candidate.model.CandidateDTO
import com.torsarel.r2w.features.candidate.viewmodels.CandidateLookupResultsViewModel
import javax.inject.Inject

class CandidateLookupResultsFragment : LoggingFragment(), CandidateAdapterListener, LockUiInterface,
    SessionDependantInterface {

    @Inject
    override lateinit var sessionService: SessionService;

    @Inject
    lateinit var viewModel: CandidateLookupResultsViewModel;

    private val args: CandidateLookupResultsFragmentArgs by navArgs<CandidateLookupResultsFragmentArgs>();

    private val adapter = CandidateAdapter(this);

    private lateinit var binding: FragmentCandidateLookupResultsBinding;


    /**
     * Injection runs before super.onCreate, so the lateinit viewModel and sessionService are set
     * before anything else in the lifecycle reads them; reading them earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        T4PlatformApplication.instance.appComponent.inject(this);
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCandidateLookupResultsBinding.inflate(layoutInflater);
        // The view lifecycle owner lets the layout's bindings to the model follow LiveData only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner;
        binding.model = viewModel;
        return binding.root;
    }

    /**
     * This runs each time the view is created, including when the fragment comes back from the
     * back stack, so the lookup is run again each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contents.lookupResultsRecyclerView.setHasFixedSize(true);
        val layoutManager = LinearLayoutManager(requireContext());
        layoutManager.orientation = RecyclerView.VERTICAL;
        binding.contents.lookupResultsRecyclerView.layoutManager = layoutManager;
        binding.contents.lookupResultsRecyclerView.adapter = adapter;

        configureButtons();
        addObservers();

        viewModel.queryParams = args.queryParams;
        viewModel.lookupCandidates();
    }

    private fun configureButtons() {
        binding.contents.cancelButton.setLoggedOnClickListener(object : DebouncedOnClickListener(){
            override fun onDebouncedClick(v: View) {
                // Pops only the top back-stack entry, which returns to whatever screen opened the
                // results.
                findNavController().popBackStack();
            }
        });
        binding.contents.returnButton.setLoggedOnClickListener(object : DebouncedOnClickListener(){
            override fun onDebouncedClick(v: View) {
                // With inclusive false, every entry above the dashboard is popped and the
                // dashboard itself stays as the visible screen.
                findNavController().popBackStack(R.id.dashboardFragment, false);
            }
        });
    }

    private fun addObservers() {
        viewModel.error.observe(viewLifecycleOwner) {
            // Nothing happens when contentIfNotHandled gives null.
            it.contentIfNotHandled?.also { ex ->
                handleException(ex);
            }
        }

        // A null result, or one with null content, clears the list to an empty list instead of
        // keeping the old rows.
        viewModel.candidates.observe(viewLifecycleOwner) { it ->
            adapter.datasource = it?.content?.map { CandidateListItem(it) } ?: listOf();
            adapter.notifyDataSetChanged();
        }

        viewModel.candidateImages.observe(viewLifecycleOwner) { imagesByCandidateId ->
            val items = adapter.datasource.map {
                // The existing row objects are changed in place. With images for id 7 only and
                // rows for ids 7 and 9, row 7 gets its image and row 9 gets null. Images that
                // arrive before the candidates only reach the rows present at that moment.
                it.also {
                    it.imageData = imagesByCandidateId[ it.candidate.id];
                }
            };
            adapter.datasource = items;
            adapter.notifyDataSetChanged();
        }
    }

    private fun showErrorDialog(ex: Throwable) {
        val msg = ex.localizedMessage;
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Error")
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton("Ok") { dialog, _ ->
                // A failed resource read only closes the dialog; any other error leaves the screen
                if (ex is RequestException && ex.errorKey == "ReadResourceException") {
                    dialog.dismiss();
                } else {
                    findNavController().popBackStack();
                }
            }
            .show();
    }

    /**
     * Opens the candidate status screen for the chosen row, passing only its id.
     */
    override fun candidateSelected(candidateDTO: CandidateDTO) {
        val action = CandidateLookupResultsFragmentDirections
            .actionCandidateLookupResultsFragmentToCandidateStatus2(
                candidateDTO.id
            )
        safeNavigate(action)
    }

    override fun lockUi() {
        binding.contents.returnButton.isEnabled = false;
        binding.contents.cancelButton.isEnabled = false;
        adapter.disableAdapter();
    }

    override fun unlockUi() {
        binding.contents.returnButton.isEnabled = true;
        binding.contents.cancelButton.isEnabled = true;
        adapter.enableAdapter();
    }
}
