/*
 * Lists a category's documents in a bottom sheet, naming each row from the library descriptor
 * found by the document's descriptor and category ids. Two flags, flipped by the toggle methods,
 * show or hide the edit and delete buttons on every row at once. A tap on either button first
 * reports the document to the listener, passing the category along for edits, and then dismisses
 * the sheet.
 */
package com.torsarel.r2w.features.selection.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.databinding.ListItemDocumentEditSelectionBinding
import com.torsarel.r2w.features.checks.viewmodel.EditCheckDetailsViewModel
import com.torsarel.r2w.features.documents.entities.Document
import com.torsarel.r2w.features.selection.fragments.DocCategorySelectionBottomSheet
import com.torsarel.rtw.RightcheckLibrary

class DocSelectionBottomSheetAdapter(
    val listener: BottomSheetSelectionListener,
    val category: EditCheckDetailsViewModel.CategorySelection,
    val documentLibrary: RightcheckLibrary,
    private val bottomSheet: DocCategorySelectionBottomSheet
) : RecyclerView.Adapter<DocSelectionBottomSheetAdapter.DocBottomSheetItemViewHolder>() {

    /**
     * Shared by all rows, unlike per-row state, so one toggle changes every visible row.
     */
    private var isEditing = false
    private var isDeleting = false

    var datasource: List<Document> = emptyList()

    init {
        datasource = category.categoryDocs
    }

    class DocBottomSheetItemViewHolder(val binding: ListItemDocumentEditSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocBottomSheetItemViewHolder =
        DocBottomSheetItemViewHolder(ListItemDocumentEditSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocBottomSheetItemViewHolder, position: Int) {
        val document = datasource[position]
        /**
         * Both ids must be set, because a null descriptorId or categoryId throws here during
         * binding.
         */
        val descriptor = documentLibrary
            .documentDescriptorWithIdInCategory(document.descriptorId!!, document.categoryId!!)
        holder.binding.documentNameTextView.text = descriptor.documentName
        holder.binding.editDocumentButton.visibility = if (isEditing) View.VISIBLE else View.GONE
        holder.binding.deleteDocumentButton.visibility = if (isDeleting) View.VISIBLE else View.GONE
        /**
         * Listeners are set again on each bind, so a recycled row reports the document it now
         * shows rather than an earlier one.
         */
        holder.binding.editDocumentButton.setLoggedOnClickListener {
            listener.editDocument(document, category)
            bottomSheet.dismiss()
        }
        holder.binding.deleteDocumentButton.setLoggedOnClickListener {
            listener.deleteDocument(document)
            bottomSheet.dismiss()
        }
    }

    fun toggleEditButtons() {
        // Flipping rather than setting means a second call restores the earlier state, and every
        // row is rebound because each reads the flag only in onBindViewHolder.
        isEditing = !isEditing
        notifyDataSetChanged()
    }

    fun toggleDeleteButtons() {
        isDeleting = !isDeleting
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datasource.count()
}
