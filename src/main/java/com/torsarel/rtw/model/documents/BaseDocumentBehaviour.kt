package com.torsarel.rtw.model.documents

/**
 * Whether a document is a /BASE_DOCUMENT/ or a /SUPPORTING_DOCUMENT/.
 */
enum class BaseDocumentBehaviour {
    /**
     * Exactly one of these applies; there is no third category.
     */
    BASE_DOCUMENT, SUPPORTING_DOCUMENT
}
