/*
 * Builds and refreshes the document-category rows and candidate-photo section of the
 * edit-check-details form for the fragments that subclass it. createDocumentCategoryViews inflates
 * one row per library category, and updateFormFromCheck later fills those rows from a CheckDetails
 * snapshot by pairing them by index, so the views must be passed in the same order as
 * checkDetails.categoryItems. Each row's click listener, and the one for the candidate photo,
 * checks uiLocked before calling the view model and recording the action as a Crashlytics custom
 * key. Subclasses supply the view model, binding, navigation args and lock flag.
 */
package com.torsarel.r2w.features.checks.utilities

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.torsarel.r2w.R
import com.torsarel.r2w.common.extensions.TAG
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.FragmentEditCheckDetailsBinding
import com.torsarel.r2w.features.checks.fragments.EditCheckDetailsFragmentArgs
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.categories.CategoryConfiguration

abstract class CheckDetailsFormManager : LoggingFragment() {

    /**
     * While true, every click listener built here ignores taps.
     */
    abstract var uiLocked: Boolean
    abstract var viewModel: EditCheckDetailsViewModel
    /**
     * Nullable; when null, the photo section updates in updateFormFromCheck are skipped through
     * the safe calls.
     */
    abstract var binding: FragmentEditCheckDetailsBinding?
    abstract val args: EditCheckDetailsFragmentArgs

    /**
     * Rows are inflated with attachToRoot false, so rootView only supplies layout params and the
     * caller must add the returned views itself.
     */
    fun createDocumentCategoryViews(
        rootView: ViewGroup,
        library: RightcheckLibrary
    ) = library.categories.filterNot {
        // The proof of name change category is left out of the category list.
        it.categoryId == "PROOF_OF_NAME_CHANGE"
    }.sortedBy {
        // sortedBy is stable, so categories with equal listPriority keep the library's order.
        it.configuration.listPriority
    }.map { category ->
        (LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_document_category, rootView, false) as LinearLayout)
            .apply {
                findViewById<TextView>(R.id.category_header).text = category.descriptor.categoryName
                findViewById<TextView>(R.id.category_footer).text = category.configuration.subtitle
                // The tag carries the category id so the caller can tell rows apart.
                tag = category.categoryId
            }
    }

    fun updateFormFromCheck(
        checkDetails: EditCheckDetailsViewModel.CheckDetails,
        documentCategoryViews: List<View>
    ) {
        Log.d(TAG, "Updating form from check.")

        for ((index, categoryItem) in checkDetails.categoryItems.withIndex()) {
            if (index >= documentCategoryViews.size) {
                // return leaves the whole method, so when there are more items than views the
                // candidate photo section below is not updated.
                return //Early termination.
            }

            // Each item must have a matching entry in requiredDocCategories, and its mandatory
            // flag must be non-null, or the !! operators here and below throw.
            val categoryConfig = checkDetails.requiredDocCategories.find { it.documentCategoryId == categoryItem.documentCategory.categoryId }!!

            val view = documentCategoryViews[index]

            //We set the title from the number of added documents.
            view.findViewById<TextView>(R.id.category_title).text =
                "%d Document(s) added.".format(categoryItem.addedDocuments.size)

            val categorySubtitle = view.findViewById<TextView>(R.id.category_subtitle)
            // For a mandatory, limited category: none added gives "Tap to add a document", one
            // added with one still required gives "Tap to add another document", and two added
            // with none required gives "No more documents required". Optional or unlimited
            // categories only distinguish empty from non-empty.
            if (categoryConfig.mandatory!! && categoryItem.documentCategory.configuration.limitBehaviour != CategoryConfiguration.DocumentLimitBehaviour.UNLIMITED) {
                when {
                    categoryItem.addedDocuments.isEmpty() -> categorySubtitle.text =
                        "Tap to add a document"

                    categoryItem.requiredDocuments.isNotEmpty() -> categorySubtitle.text =
                        "Tap to add another document"

                    else -> categorySubtitle.text = "No more documents required"
                }
            } else {
                if (categoryItem.addedDocuments.isNotEmpty()) {
                    categorySubtitle.text = "Tap to add or edit documents"
                } else {
                    categorySubtitle.text = "Tap to add a document"
                }
            }

            //We set the status icon from whether we have any more documents required.
            val categoryStatusIcon = view.findViewById<ImageView>(R.id.category_status_icon)
            if (categoryConfig.mandatory!!) {
                // The error icon shows while documents are still required or none are added, so a
                // mandatory category with nothing required and nothing added still shows an error.
                if (categoryItem.requiredDocuments.isNotEmpty() || categoryItem.addedDocuments.isEmpty()) {
                    categoryStatusIcon.setImageResource(R.drawable.ic_error_black_24dp)
                } else {
                    categoryStatusIcon.setImageResource(R.drawable.ic_check_circle_black_24dp)
                }
            } else {
                categoryStatusIcon.visibility = View.GONE
            }

            //A mandatory category with no more documents required is disabled. Otherwise, the whole category is tappable.
            val contentView = view.findViewById<LinearLayout>(R.id.category_content)
            // This includes mandatory unlimited categories whose required list is empty, so they
            // dim and stop responding even though their subtitle offers adding more.
            if (categoryItem.requiredDocuments.isEmpty() && categoryConfig.mandatory!!) {
                view.alpha = 0.5f
                contentView.setLoggedOnClickListener(null)
            } else {
                view.alpha = 1f
                contentView.setLoggedOnClickListener(categoryViewClickListener(categoryItem))
            }

        }

        // The photo section is driven only by hasPhoto, independently of the category loop.
        if (!checkDetails.candidateDetailsItem.hasPhoto) {
            binding?.contentEditCheckDetails?.candidatePhotoTitle?.text =
                "Add a Photograph of the Individual"
            binding?.contentEditCheckDetails?.candidatePhotoSubtitle?.text = "Tap to add a photo"
            binding?.contentEditCheckDetails?.candidatePhotoStatusIcon?.setImageResource(
                R.drawable.ic_error_black_24dp
            )
        } else {
            binding?.contentEditCheckDetails?.candidatePhotoTitle?.text = "Photo of the Individual Attached"
            binding?.contentEditCheckDetails?.candidatePhotoSubtitle?.text = "Tap to view and edit the photo"
            binding?.contentEditCheckDetails?.candidatePhotoStatusIcon?.setImageResource(
                R.drawable.ic_check_circle_black_24dp
            )
        }
    }

    /**
     * The category id and its limit behaviour are captured when the listener is built, so the rows
     * must be refreshed through updateFormFromCheck to pick up new category state.
     */
    private fun categoryViewClickListener(categoryItem: EditCheckDetailsViewModel.DocumentCategoryDetailsItem) =
        object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                if (uiLocked) return
                viewModel.startCategory(categoryItem.documentCategory.categoryId, categoryItem.documentCategory.configuration.limitBehaviour)
                Firebase.crashlytics.setCustomKey("last_UI_action", "pressed_doc_category_${categoryItem.documentCategory.categoryId}")
            }
        }

    /**
     * Same lock check as the category rows, but opens the photo for the check id from the
     * navigation args.
     */
    fun candidatePhotoViewClickListener() = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            if (uiLocked) return
            viewModel.showCandidatePhoto(args.checkId)
            Firebase.crashlytics.setCustomKey("last_UI_action", "add_candidate_photo")
        }
    }
}
