package com.torsarel.rtw.model.documents

/**
 * Wrapper for a collection of library documents
 */
class LibraryDocumentGroup(
    /**
     * Whether the group is complete
     */
    val isComplete: Boolean,

    /**
     * The list of the documents to convey over the library
     */
    val documents: List<LibraryDocument>
)
