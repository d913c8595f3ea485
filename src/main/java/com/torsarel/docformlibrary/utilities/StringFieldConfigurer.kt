/*
 * Fills a recycled text row from a populated field and keeps the field's value in step with
 * typing. The row's previous TextWatcher is kept in the EditText tag and removed first. Next, the
 * text and the enabled and focusable flags are set from the required and locked flags. Only then
 * is a new watcher attached and stored in the tag.
 */
package com.torsarel.docformlibrary.utilities

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.docformlibrary.R
import com.torsarel.docformlibrary.adapters.DocumentFieldsAdapter
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor

fun configureStringHolder(
    holder: RecyclerView.ViewHolder,
    field: PopulatedFieldDescriptor,
    documentFieldInteractionListener: DocumentFieldInteractionListener,
    context: Context
) {
    with(holder as DocumentFieldsAdapter.StringViewHolder) {
        val prettyHint = field.fieldDescriptor.placeholderText
        textInputLayout.hint = prettyHint
        (sEditText.tag as? TextWatcher)?.let { sEditText.removeTextChangedListener(it) }

        if (field.isRequired) {
            sEditText.setText(field.value)
            sEditText.isEnabled = true
        } else {
            val prettyValue = context.getString(R.string.adapter_document_fields_not_required)
            sEditText.setText(prettyValue)
            sEditText.isEnabled = false
        }
        if (field.isLocked) {
            sEditText.isEnabled = false
            sEditText.isFocusable = false
        } else {
            sEditText.isFocusable = true
            sEditText.isFocusableInTouchMode = true
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                field.value = value
                documentFieldInteractionListener.fieldUpdatedWithValue(value, field)
            }
        }
        // It is attached after the text is set, so filling in the initial value does not report an
        // update.
        sEditText.addTextChangedListener(watcher)
        sEditText.tag = watcher
    }
}
