/*
 * Binds a nationality field to a RecyclerView row that holds a dropdown. The choices come from the
 * descriptor's nationality groups, narrowed by an optional mask and turned into nationalities by
 * the library's country service. They are flagged for country-of-issue display when the field
 * needs it, and a blank entry heads the list. A stored value that matches no choice is reported in
 * a dialog and cleared through the listener. Picking an entry stores its identifier and notifies
 * the listener.
 */
package com.torsarel.docformlibrary.utilities

import android.content.Context
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.docformlibrary.R
import com.torsarel.docformlibrary.adapters.DocumentFieldsAdapter
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.NationalityFieldDescriptor
import com.torsarel.rtw.model.nationlities.NationalityDescriptor
import com.torsarel.rtw.model.nationlities.NationalityGroup

internal fun configureNationalityPickerViewHolder(
    holder: RecyclerView.ViewHolder,
    field: PopulatedFieldDescriptor,
    documentFieldInteractionListener: DocumentFieldInteractionListener,
    context: Context,
    documentLibrary: RightcheckLibrary,
    nationalitiesMask: List<NationalityGroup>?
) {
    val nationalityPickerHolder = (holder as DocumentFieldsAdapter.PickerViewHolder)
    nationalityPickerHolder.textInputLayout.hint = field.fieldDescriptor.placeholderText

    val descriptor = (field.fieldDescriptor as NationalityFieldDescriptor)

    // A null mask keeps every group the descriptor allows; a mask keeps only the groups found in
    // both lists, so an empty mask leaves no groups at all.
    val availableNationalityGroups = nationalitiesMask?.let { mask -> descriptor.availableNationalityGroups.filter { mask.contains(it) } } ?: descriptor.availableNationalityGroups
    val nationalities = documentLibrary.countryService.nationalitiesForGroups(availableNationalityGroups).toMutableList()

    if (field.fieldDescriptor.documentProperty == DocumentProperty.COUNTRY_OF_ISSUE) {
        // replaceAll swaps each element for a copy, so the list ends up holding new descriptor
        // objects with the flag set.
        nationalities.replaceAll { it.copy(fieldAsCountryOfIssue = true) }
    }
    // The blank entry sits at index 0, and the item click handler compares against this exact
    // object to ignore it.
    nationalities.add(0, NationalityDescriptor("", "", "", NationalityGroup.EEA, null))


    val adapterNationalityPicker = ArrayAdapter(context, R.layout.item_nationality_list, nationalities)
    nationalityPickerHolder.autoCompleteTextView.setAdapter(adapterNationalityPicker)
    // The text is cleared without filtering, so a recycled row does not keep showing the previous
    // field's choice.
    nationalityPickerHolder.autoCompleteTextView.setText("", false)

    if (field.isRequired) {
        nationalityPickerHolder.setEnabled(true)

        // Only a non-null value is checked. It is matched by identifier against the current
        // choices, so a value from a group that the mask now excludes is treated as no longer
        // valid.
        field.value?.let { currentValue ->
            val matchingDescriptor = nationalities.lastOrNull { it.identifier == currentValue }

            if (matchingDescriptor != null) {
                nationalityPickerHolder.autoCompleteTextView.setText(matchingDescriptor.toString(), false)
            } else {
                // Country no longer valid, so alert user, and remove setting
                showNationalityNoLongerValidError(context, field, documentLibrary.countryService.nationalityForId(currentValue))
                // The field and the listener are both cleared so the stored value matches the now
                // empty text box.
                field.value = null
                documentFieldInteractionListener.fieldUpdatedWithValue(null, field)
            }
        }
    } else {
        nationalityPickerHolder.setEnabled(false)
        nationalityPickerHolder.autoCompleteTextView.setSelection(0)
    }

    // Locking runs after the required branch, so it disables the dropdown even for a required
    // field.
    if (field.isLocked) {
        nationalityPickerHolder.setEnabled(false)
    }

    nationalityPickerHolder.autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
        // The adapter may show a filtered list, so the entry is read from the adapter at the
        // clicked position.
        val selectedNationality = nationalityPickerHolder.autoCompleteTextView.adapter.getItem(position) as NationalityDescriptor
        // The check uses identity with the blank first entry, so choosing that entry leaves the
        // stored value and the listener untouched.
        if (selectedNationality === nationalities[0]) {
            return@setOnItemClickListener
        }
        field.value = selectedNationality.identifier
        documentFieldInteractionListener.fieldUpdatedWithValue(selectedNationality.identifier, field)
        nationalityPickerHolder.textInputLayout.requestFocus()
    }
}

/**
 * Shows the country-of-issue name when the field is a country of issue, or the display name
 * otherwise, in an alert that has only a dismiss button.
 */
private fun showNationalityNoLongerValidError(context: Context, field: PopulatedFieldDescriptor, nationalityDescriptor: NationalityDescriptor) {
    val valueNoLongerValidString =
        if (field.fieldDescriptor.documentProperty == DocumentProperty.COUNTRY_OF_ISSUE) nationalityDescriptor.displayCountryOfIssue else nationalityDescriptor.displayName

    AlertDialog.Builder(context)
        .setTitle(
            context.getString(
                R.string.field_invalid_title_error,
                field.fieldDescriptor.fieldTitle
            )
        )
        .setMessage(
            context.getString(
                R.string.field_no_longer_valid,
                valueNoLongerValidString,
                field.fieldDescriptor.fieldTitle
            )
        )
        .setNegativeButton("Ok") { dialog, _ -> dialog.dismiss() }
        .show()
}
