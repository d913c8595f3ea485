/*
 * Binds a date field to its RecyclerView row and opens a Material date picker when the row's text
 * box is tapped. The stored value is an ISO local date string. It is shown in the locale's medium
 * format. The picker is limited to a window set by the descriptor's month offsets from today. A
 * confirmed pick is written back as ISO text, and the listener is told of the new value.
 */
package com.torsarel.docformlibrary.utilities

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.torsarel.docformlibrary.R
import com.torsarel.docformlibrary.adapters.DocumentFieldsAdapter
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.fields.descriptors.DateFieldDescriptor
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal fun configureDateHolder(
    holder: RecyclerView.ViewHolder,
    field: PopulatedFieldDescriptor,
    documentFieldInteractionListener: DocumentFieldInteractionListener,
    context: FragmentActivity
) {
    val dateHolder = (holder as DocumentFieldsAdapter.DateViewHolder)
    dateHolder.textInputLayout.hint = field.fieldDescriptor.placeholderText

    if (field.isRequired) {
        if (!field.value.isNullOrEmpty()) {
            // LocalDate.parse expects ISO yyyy-MM-dd text, the same form the picker writes back
            // below; text in any other form throws here.
            val local = LocalDate.parse(field.value)
            val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

            dateHolder.dEditText.setText(local.format(formatter))
        } else {
            dateHolder.dEditText.setText(null)
        }
        dateHolder.dEditText.isEnabled = true
    } else {
        dateHolder.dEditText.setText(context.getString(R.string.adapter_document_fields_not_required))
        dateHolder.dEditText.isEnabled = false
    }

    // Locking is checked after the required branch, so even a required field is shown but cannot
    // be edited.
    if (field.isLocked) {
        dateHolder.dEditText.isEnabled = false
    }

    // With focus turned off, the keyboard never opens, and a tap reaches only the click listener
    // that shows the picker.
    dateHolder.dEditText.isFocusable = false
    dateHolder.dEditText.isFocusableInTouchMode = false
    dateHolder.dEditText.setOnClickListener { view: View ->
        val descriptor = field.fieldDescriptor as DateFieldDescriptor
        // Both limits are month offsets from today; for example, -120 and 0 give a window from ten
        // years ago up to today.
        val inferiorDate = LocalDate.now().plusMonths(descriptor.inferiorTimeLimitMonths.toLong())
        val superiorDate = LocalDate.now().plusMonths(descriptor.superiorTimeLimitMonths.toLong())

        var currentDate = if (field.value != null && field.value!!.isNotEmpty()) LocalDate.parse(field.value) else LocalDate.now()

        // A stored date outside the window is clamped to the nearer limit so the picker always
        // opens inside its allowed range.
        if (currentDate.isBefore(inferiorDate)) currentDate = inferiorDate
        else if (currentDate.isAfter(superiorDate)) currentDate = superiorDate

        // The picker works in UTC epoch milliseconds, so each date is taken at UTC midnight; the
        // chosen value is read back in UTC below so the day does not shift with the device time
        // zone.
        val currentAtMidnight = currentDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val inferiorAtMidnight = inferiorDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val superiorAtMidnight = superiorDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

        // setStart and setEnd only bound the months the calendar shows; these validators make days
        // outside the window unselectable, and both limit days stay selectable.
        val minDateValidator: CalendarConstraints.DateValidator = DateValidatorPointForward.from(inferiorAtMidnight)
        val maxDateValidator: CalendarConstraints.DateValidator = DateValidatorPointBackward.before(superiorAtMidnight)

        val listValidators: MutableList<CalendarConstraints.DateValidator> = ArrayList()
        listValidators.add(minDateValidator)
        listValidators.add(maxDateValidator)

        val validators = CompositeDateValidator.allOf(listValidators)

        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setOpenAt(currentAtMidnight)
            .setStart(inferiorAtMidnight)
            .setValidator(validators)
            .setEnd(superiorAtMidnight)

        val builder = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        // The chosen day arrives as UTC-midnight milliseconds and is turned back into an ISO date
        // string. That string is stored on the field before the listener is notified.
        picker.addOnPositiveButtonClickListener {
            val selectedDate =
                Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().toString()
            field.value = selectedDate
            documentFieldInteractionListener.fieldUpdatedWithValue(selectedDate, field)
            dateHolder.textInputLayout.requestFocus()
        }
        picker.show(context.supportFragmentManager, "DATE_PICKER")
    }
}
