/*
 * Offers two DocumentDescriptor presets built through the same DocumentDescriptorBuilder chain.
 * Both use "test-id" as the category and document identifier and "Test Name" as the name, and they
 * differ only in base-document behaviour.
 */
package com.torsarel.rtw.builders.common

import com.torsarel.rtw.builders.DocumentDescriptorBuilder
import com.torsarel.rtw.model.documents.BaseDocumentBehaviour
import com.torsarel.rtw.model.documents.DocumentDescriptor

object TestDocumentDescriptorBuilder {
    /**
     * Marked SUPPORTING_DOCUMENT, in contrast to aSimpleBaseDocument below.
     */
    fun aSimpleDocument(): DocumentDescriptor = DocumentDescriptorBuilder.aDocumentDescriptor()
        .withCategoryId("test-id")
        .withDocumentIdentifier("test-id")
        .withDocumentName("Test Name")
        .withBaseDocument(BaseDocumentBehaviour.SUPPORTING_DOCUMENT)
        .build()

    /**
     * Same values as aSimpleDocument, except for BASE_DOCUMENT behaviour.
     */
    fun aSimpleBaseDocument(): DocumentDescriptor = DocumentDescriptorBuilder.aDocumentDescriptor()
        .withCategoryId("test-id")
        .withDocumentIdentifier("test-id")
        .withDocumentName("Test Name")
        .withBaseDocument(BaseDocumentBehaviour.BASE_DOCUMENT)
        .build()
}
