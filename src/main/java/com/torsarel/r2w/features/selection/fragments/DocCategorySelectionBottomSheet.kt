/*
 * Shows a bottom sheet that lists the documents for one category selection. It also has buttons to
 * create a document and to switch the list into edit or delete mode. The secondary constructor
 * sets the listener, the category selection and the library. The no-argument constructor leaves
 * them unset, and onCreate then dismisses the sheet. The list adapter is built lazily from those
 * three values and the sheet itself, so it first exists when onCreateView attaches it. Callers
 * open the sheet through showBottomSheet, which registers it under TAG.
 */
package com.torsarel.r2w.features.selection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.databinding.DocSelectionBottomSheetBinding
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel
import com.torsarel.r2w.features.selection.adapters.BottomSheetSelectionListener
import com.torsarel.r2w.features.selection.adapters.DocSelectionBottomSheetAdapter
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.categories.CategoryConfiguration

class DocCategorySelectionBottomSheet() :
    BottomSheetDialogFragment() {

    lateinit var listener: BottomSheetSelectionListener
    lateinit var cat: EditCheckDetailsViewModel.CategorySelection
    lateinit var documentLibrary: RightcheckLibrary

    /**
     * Sets all three lateinit fields, which must be set before onCreateView because the adapter
     * and the click handlers read them.
     */
    constructor(
        listener: BottomSheetSelectionListener,
        cat: EditCheckDetailsViewModel.CategorySelection,
        documentLibrary: RightcheckLibrary
    ) : this() {
        this.listener = listener
        this.cat = cat
        this.documentLibrary = documentLibrary
    }

    /**
     * Lazy, so the lateinit fields are read only on first access in onCreateView; reaching it
     * while they are unset throws UninitializedPropertyAccessException.
     */
    private val docListAdapter: DocSelectionBottomSheetAdapter by lazy {
        DocSelectionBottomSheetAdapter(listener, cat, documentLibrary, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework recreates, after a rotation or a restored process, has no
        // category or listener, so it closes.
        if (!::cat.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DocSelectionBottomSheetBinding.inflate(inflater, container, false)
        binding.documentSelectionList.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.documentSelectionList.adapter = docListAdapter

        // Only the UNLIMITED limit behaviour makes the create button visible and wires it; for any
        // other behaviour the button keeps its inflated visibility and has no handler.
        if (cat.documentLimitBehaviour == CategoryConfiguration.DocumentLimitBehaviour.UNLIMITED) {
            binding.createDocument.visibility = View.VISIBLE
            binding.createDocument.setLoggedOnClickListener(object :
                DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // The listener receives the category before the sheet dismisses itself, so
                    // creating the document continues outside this sheet.
                    listener.createNewDocument(cat)
                    dismiss()
                }
            })
        }

        binding.editDocuments.setLoggedOnClickListener(object :
            DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // The sheet keeps no mode state of its own, because the adapter switches the edit
                // and delete buttons.
                docListAdapter.toggleEditButtons()
            }
        })

        binding.deleteDocument.setLoggedOnClickListener(object :
            DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                docListAdapter.toggleDeleteButtons()
            }
        })

        return binding.root
    }

    /**
     * Showing the sheet under TAG lets the fragment manager find it later by that tag.
     */
    fun showBottomSheet(supportFragmentManager: FragmentManager) {
        this.show(supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "DocumentSelectionBottomSheet"
    }
}
