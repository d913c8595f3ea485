/*
 * Shows a screen where the user either goes back or starts the check anyway. The choice is
 * reported to the previous screen as a fragment result, and then the back stack is popped. The
 * view model is injected, bound to the layout, and its error events each open a dialog.
 */
package com.torsarel.r2w.features.required.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.navigation.findNavController
import com.torsarel.r2w.databinding.FragmentRequireStartFromOrgBinding
import com.torsarel.r2w.features.required.viewmodels.RequireStartFromOrgPoolViewModel
import javax.inject.Inject

class RequireStartFromOrgPoolFragment : LoggingFragment() {
    @Inject
    lateinit var viewModel: RequireStartFromOrgPoolViewModel
    private lateinit var binding: FragmentRequireStartFromOrgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is set before onCreateView binds it
        // to the layout.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequireStartFromOrgBinding.inflate(layoutInflater)
        // Tying the binding to the view lifecycle lets LiveData bound in the layout update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        configureText()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureButtons()
        addObservers()
    }

    private fun configureButtons() {
        // The button sends start_anyway = false, while the link in the message sends true; both
        // take the same result-and-pop path.
        binding.actionButton.setLoggedOnClickListener {
            navigateBackAndStartCheckAnyway(false)
        }
    }

    private fun configureText() {
        val spannableString =
            SpannableString(getString(R.string.RequireStartFromOrg_Start_Anyway_Msg))
        // Characters 11..20 of the message act as the "start anyway" link
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateBackAndStartCheckAnyway(true)
            }
        }, 11, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.startAnywayTextView.text = spannableString
        // Without LinkMovementMethod the span would still be drawn, but taps would never reach
        // onClick.
        binding.startAnywayTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addObservers() {
        viewModel.error.observe(viewLifecycleOwner) {
            // A dialog opens only when contentIfNotHandled returns non-null.
            it.contentIfNotHandled?.let { t -> showErrorDialog(t) }
        }
    }

    private fun navigateBackAndStartCheckAnyway(startAnyway: Boolean) {
        // The key and the bundle field must match what the listening fragment reads; for example,
        // a tap on the link delivers start_anyway = true.
        setFragmentResult(
            "require_start_from_org", bundleOf("start_anyway" to startAnyway)
        )

        // The result is set before popping, so the listener receives the bundle once it is started
        // again.
        findNavController().popBackStack()
    }

    private fun showErrorDialog(ex: Throwable) {
        // localizedMessage may be null, in which case the dialog shows only the title and the Ok
        // button.
        val errorMsg = ex.localizedMessage
        
        MaterialAlertDialogBuilder(requireContext()).setTitle("Error")
            .setCancelable(true)
            .setMessage(errorMsg)
            .setPositiveButton("Ok"){ _, _ ->
            }.show()
    }
}
