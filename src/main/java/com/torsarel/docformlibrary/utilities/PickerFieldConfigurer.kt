/*
 * Fills a recycled picker row from a populated field descriptor and wires its dropdown back to
 * that field. The descriptor's picker items are flattened into one list for a SectionedAdapter: a
 * blank selectable entry first, then, for each group in sorted order, a heading followed by that
 * group's items. The row's enabled state and shown text come from the field's required, value and
 * locked flags. Choosing an item writes its value into the field and then notifies the interaction
 * listener.
 */
package com.torsarel.docformlibrary.utilities

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.docformlibrary.adapters.DocumentFieldsAdapter
import com.torsarel.docformlibrary.adapters.SectionedAdaptedItem
import com.torsarel.docformlibrary.adapters.SectionedAdapter
import com.torsarel.docformlibrary.adapters.SectionedAdapterItemType
import com.torsarel.rtw.model.fields.PickerItem
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.PickerFieldDescriptor

fun configurePickerViewHolder(
    holder: RecyclerView.ViewHolder,
    field: PopulatedFieldDescriptor,
    documentFieldInteractionListener: DocumentFieldInteractionListener,
    context: Context
) {
    with(holder as DocumentFieldsAdapter.PickerViewHolder) {
        val prettyHint = field.fieldDescriptor.placeholderText
        textInputLayout.hint = prettyHint

        val fieldDescriptor = field.fieldDescriptor as PickerFieldDescriptor

        val sectionedAdaptedItemList = ArrayList<SectionedAdaptedItem>()
        var selectedItem: SectionedAdaptedItem? = null
        // The blank entry sits at position 0, so the list always offers an empty choice ahead of
        // any heading.
        val emptyPickerItem = PickerItem("", null, "")
        sectionedAdaptedItemList.add(SectionedAdaptedItem(SectionedAdapterItemType.SELECTABLE_ITEM, emptyPickerItem))
        // For example, items in groups B, A, B become: blank, heading A, its item, heading B, then
        // its two items in their original order.
        fieldDescriptor.pickerItems
            .groupBy { it.group }
            .toSortedMap()
            .forEach { (group, pickerItems) ->
                sectionedAdaptedItemList.add(SectionedAdaptedItem(SectionedAdapterItemType.HEADING, group))
                val pickerAdaptedItems =
                    pickerItems.map { SectionedAdaptedItem(SectionedAdapterItemType.SELECTABLE_ITEM, it) }
                sectionedAdaptedItemList.addAll(pickerAdaptedItems)
            }

        val pickerItemAdapter = SectionedAdapter(context as Activity, sectionedAdaptedItemList)
        autoCompleteTextView.setAdapter(pickerItemAdapter)

        // set initial state
        autoCompleteTextView.setText("", false)
        if (field.isRequired) {
            setEnabled(true)
            if (field.value != null) {
                // findLast means that when several items share this value, the later one in the
                // list is the one shown.
                selectedItem = sectionedAdaptedItemList.findLast { (it.value as? PickerItem)?.value == field.value }
                if (selectedItem == null) {
                    throw RuntimeException("Selected picker item could not be found: ${field.value}")
                }
                val prettyValue = (selectedItem.value as PickerItem).toString()
                // show the item's presented text without filtering the dropdown
                autoCompleteTextView.setText(prettyValue, false)
            }
        } else {
            setEnabled(false)
            autoCompleteTextView.setSelection(0)
        }
        // This is checked after the required branch, so a locked field ends up disabled even when
        // it is required.
        if (field.isLocked) {
            setEnabled(false)
        }

        // listen for changes
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val clickedItem = autoCompleteTextView.adapter.getItem(position) as SectionedAdaptedItem
            val pickerItem = clickedItem.value as PickerItem
            // The field is updated before the listener is called, so the listener also finds the
            // new value on the field.
            field.value = pickerItem.value
            documentFieldInteractionListener.fieldUpdatedWithValue(pickerItem.value, field)
            textInputLayout.requestFocus()
        }
    }
}
