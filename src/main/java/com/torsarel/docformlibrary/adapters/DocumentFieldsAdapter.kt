/*
 * Shows a list of document fields in a RecyclerView and lets the user edit them. Each row's view
 * type is the ordinal of its field's FieldType; onCreateViewHolder turns that ordinal back into a
 * FieldType to inflate the matching layout, and onBindViewHolder hands the row to a per-type
 * configure function. Those functions get this adapter as their DocumentFieldInteractionListener,
 * so edits come back through fieldUpdatedWithValue and go on to the parent's interactionListener.
 * dataSource and documentFieldError are read again on every bind, so changes to them show only in
 * rows that are rebound.
 */
package com.torsarel.docformlibrary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torsarel.docformlibrary.R
import com.torsarel.docformlibrary.utilities.DocumentFieldInteractionListener
import com.torsarel.docformlibrary.utilities.configureDateHolder
import com.torsarel.docformlibrary.utilities.configureNationalityPickerViewHolder
import com.torsarel.docformlibrary.utilities.configurePickerViewHolder
import com.torsarel.docformlibrary.utilities.configureStringHolder
import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.InvalidDocumentPropertyException
import com.torsarel.rtw.model.fields.FieldType
import com.torsarel.rtw.model.fields.PopulatedFieldDescriptor
import com.torsarel.rtw.model.nationlities.NationalityGroup

/**
 * Adapter that configures the display of document fields and enables the user to edit them.
 */
class DocumentFieldsAdapter(
    private val context: Context,
    private val documentLibrary: RightcheckLibrary,
    private var interactionListener: DocumentFieldsAdapterInteractionListener,
    private var nationalitiesMask: List<NationalityGroup>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DocumentFieldInteractionListener {

    /**
     * When set, the row whose documentProperty matches this exception shows its localizedMessage
     * and every other bound row has its error cleared; when null, every bound row's error is
     * cleared.
     */
    var documentFieldError: InvalidDocumentPropertyException? = null

    /**
     * Item count, view types and bindings all read this list by position; assigning it does not
     * notify the RecyclerView.
     */
    var dataSource: List<PopulatedFieldDescriptor> = emptyList()

     /**
     * Configures a ViewHolder matching the view type.
     *
     * @param holder ViewHolder to configure. Must be [FieldViewHolder]
     * @param position position of ViewHolder to be configured
     *
     **/
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // position must lie within dataSource; getItemViewType below indexes the same list.
        val dataModel = dataSource[position]

        // Each branch re-reads the ordinal that getItemViewType derives, so the holder passed here
        // is the type that onCreateViewHolder built for it.
        when {
            getItemViewType(position) == FieldType.STRING.ordinal -> configureStringHolder(holder, dataModel, this, context)
            // Date fields need the constructor's context to be a FragmentActivity; any other
            // context fails this cast.
            getItemViewType(position) == FieldType.DATE.ordinal -> configureDateHolder(holder, dataModel, this, context as FragmentActivity)
            getItemViewType(position) == FieldType.PICKER.ordinal -> configurePickerViewHolder(holder, dataModel, this, context)
            // The nationality picker also receives the library and the optional nationalitiesMask,
            // which may be null.
            getItemViewType(position) == FieldType.NATIONALITY.ordinal -> configureNationalityPickerViewHolder(holder, dataModel, this, context, documentLibrary, nationalitiesMask)
        }

        documentFieldError?.apply {
            // Every holder made by onCreateViewHolder implements FieldViewHolder, so this cast
            // holds for rows created here.
            val fieldViewHolder = holder as FieldViewHolder
            if (dataModel.fieldDescriptor.documentProperty == documentProperty)
                fieldViewHolder.textInputLayout.error = localizedMessage
            else
                fieldViewHolder.textInputLayout.error = null
        }

        // Covers the null case, which the apply block above skips, so errors left over from a
        // recycled row are cleared.
        if (documentFieldError == null) {
            val fieldViewHolder = holder as FieldViewHolder
            fieldViewHolder.textInputLayout.error = null
        }


    }

    /**
     * Inflates the correct xml resource and creates a [RecyclerView.ViewHolder] to represent the contents of the xml resource.
     *
     **/
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType is an ordinal produced by getItemViewType, so indexing values() maps it back to
        // the same constant; a number outside the enum's range would throw.
        val itemViewType = FieldType.values()[viewType]
        return when (itemViewType) {
            FieldType.STRING -> StringViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_string, parent, false
                )
            )

            FieldType.DATE -> DateViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.picker_date, parent, false
                )
            )

            FieldType.PICKER -> PickerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.picker_string, parent, false
                )
            )

            // Nationality rows reuse PickerViewHolder with another layout, so picker_nationality
            // must contain the same view ids that PickerViewHolder looks up.
            FieldType.NATIONALITY -> PickerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.picker_nationality, parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val field : PopulatedFieldDescriptor = dataSource[position]
        // The ordinal is encoded here and decoded in onCreateViewHolder from the same enum, so the
        // two always agree.
        return field.fieldDescriptor.fieldType.ordinal
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    /**
     * Delegates this field to the provided [DocumentFieldsAdapterInteractionListener]. The [interactionListener] was assigned to this class from the parent.
     *
     * @param fieldDescriptor field in consideration
     * @param newValue new value of the property
     *
     **/
    override fun fieldUpdatedWithValue(newValue: String?, fieldDescriptor: PopulatedFieldDescriptor) {
        // Forwards the value and descriptor unchanged to the listener supplied by the parent.
        interactionListener.fieldUpdatedWithValue(newValue, fieldDescriptor)
    }

    /**
     * Type of ViewHolder in this recyclerView's context
     */
    interface FieldViewHolder {
        /**
         * The shared handle through which onBindViewHolder sets or clears error text, whatever the
         * row's type.
         */
        val textInputLayout: TextInputLayout
    }

    /**
     * ViewHolder that allows users to edit a string field. Hides the soft keyboard when the field loses focus.
     *
     **/
    inner class StringViewHolder(v: View) : RecyclerView.ViewHolder(v),
        FieldViewHolder {

        override val textInputLayout: TextInputLayout = v.findViewById(R.id.text_input_layout)

        val sEditText: TextInputEditText = v.findViewById(R.id.editTextContent)

        init {
            sEditText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    // Uses the adapter's context because this is an inner class; the cast is
                    // nullable, so a missing service simply skips hiding the keyboard.
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    inner class PickerViewHolder(v: View) : RecyclerView.ViewHolder(v),
        FieldViewHolder {

        override val textInputLayout: TextInputLayout = v.findViewById(R.id.text_input_layout)

        val autoCompleteTextView: AutoCompleteTextView = v.findViewById(R.id.filled_exposed_dropdown)

        /**
         * Sets enabled and focusable together on both the layout and the dropdown, so a disabled
         * picker neither accepts input nor takes focus.
         */
        fun setEnabled(enabled : Boolean) {
            textInputLayout.apply {
                this.isEnabled = enabled
                this.isFocusable = enabled
            }
            autoCompleteTextView.apply {
                this.isEnabled = enabled
                this.isFocusable = enabled
            }
        }
    }

    inner class DateViewHolder(v: View) : RecyclerView.ViewHolder(v), FieldViewHolder {

        override val textInputLayout: TextInputLayout = v.findViewById(R.id.text_input_layout)

        val dEditText: EditText = v.findViewById(R.id.editTextContent)
    }
}
