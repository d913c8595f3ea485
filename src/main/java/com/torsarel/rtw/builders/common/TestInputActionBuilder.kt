/*
 * Creates one InputActionDescriptor directly through its constructor, with a single entry in each
 * of its three lists: DATE_OF_BIRTH, question "Q1" and document type "PASSPORT".
 */
package com.torsarel.rtw.builders.common

import com.torsarel.rtw.model.documents.BypassBehaviour
import com.torsarel.rtw.model.documents.DocumentProperty
import com.torsarel.rtw.model.documents.FlagBehaviour
import com.torsarel.rtw.model.documents.InputActionDescriptor

object TestInputActionBuilder {

    fun aSimpleInputAction(): InputActionDescriptor  {
        val documentProperties = ArrayList<DocumentProperty>()
        documentProperties.add(DocumentProperty.DATE_OF_BIRTH)
        val questionIds = ArrayList<String>()
        questionIds.add("Q1")
        val documentTypes = ArrayList<String>()
        documentTypes.add("PASSPORT")
        // The arguments are positional, so their order must match the InputActionDescriptor
        // constructor; each call creates new mutable ArrayLists.
        return InputActionDescriptor(DocumentProperty.DOCUMENT_NUMBER, "Test",
            FlagBehaviour.FLAGS_DOCUMENT, documentProperties, questionIds, documentTypes, BypassBehaviour.DOES_NOT_BYPASS)
    }
}
