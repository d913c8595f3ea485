package com.torsarel.rtw.model.categories

import com.torsarel.rtw.model.OpenClassAnnotation
import com.torsarel.rtw.model.documents.BaseDocumentBehaviour
import com.torsarel.rtw.model.documents.DocumentDescriptor
import kotlinx.serialization.Serializable

/**
 * Descriptor of a document category. This includes:
 *
 * - The name of the category
 * - Its identifier
 * - Its description
 * - The list of documents this category contains
 * - The list of valid time-limited permit types for this category
 *
 * @property categoryName Name of the category.
 * @property categoryIdentifier Identifier of the category.
 * @property categoryDescription Description of the category.
 * @property timeLimitedPermitTypes List of valid time-limited permit types.
 * @property documents List of document descriptors associated with this category.
 */
@OpenClassAnnotation
@Serializable
data class CategoryDescriptor(
    val categoryName: String,
    val categoryIdentifier: String,
    val categoryDescription: String,
    val timeLimitedPermitTypes: List<String>,
    val documents: List<DocumentDescriptor>
) {
    /**
     * Returns all descriptors of Documents treated as BaseDocument within the category.
     *
     * @return List of all base documents in the category.
     */
    val baseDocuments: List<DocumentDescriptor> get() = documents.filter { it.baseDocumentBehaviour == BaseDocumentBehaviour.BASE_DOCUMENT }
}
