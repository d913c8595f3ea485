/*
 * Loads every configured document category when constructed, and answers lookups of categories and
 * document descriptors by identifier. The init block builds one DocumentCategory per configuration
 * entry through CategoryReader, using the configured version identifier, then flattens their
 * documents into documentDescriptors. Lookups throw an exception instead of returning null. The
 * descriptor lookup resolves the category first, so a bad category id raises
 * CategoryNotFoundException.
 */
package com.torsarel.rtw

import com.torsarel.rtw.exceptions.CategoryNotFoundException
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.extensions.Logging
import com.torsarel.rtw.extensions.logger
import com.torsarel.rtw.model.categories.DocumentCategory
import com.torsarel.rtw.model.config.RightcheckLibraryConfig
import com.torsarel.rtw.model.documents.DocumentDescriptor
import com.torsarel.rtw.services.NationalityService
import com.torsarel.rtw.utilities.CategoryReader

open class RightcheckLibrary(
    val configuration: RightcheckLibraryConfig = RightcheckLibraryConfig.defaultConfig(),
): Logging {

    /**
     * These two properties are assigned only in init. documentDescriptors is not recomputed if
     * categories is reassigned later.
     */
    var documentDescriptors: List<DocumentDescriptor>

    var categories: List<DocumentCategory>

    val countryService: NationalityService = NationalityService(configuration.nationalitiesFilename)

    @Throws(DocumentNotFoundException::class, CategoryNotFoundException::class)
    fun documentDescriptorWithIdInCategory(identifier: String, categoryId: String): DocumentDescriptor {
        logger().debug("DescriptorService - Finding document descriptor with identifier {} in category with identifier {}",
            identifier, categoryId)
        val category = categoryWithId(categoryId)

        logger().trace("DescriptorService - Category has {} documents.", category.descriptor.documents.size)
        // find returns the first match, so if an identifier appears twice in one category, the
        // earlier entry wins.
        val descriptor = category.descriptor.documents.find{ it.documentIdentifier == identifier }

        descriptor?.let {
            return it
        } ?: run {
            throw DocumentNotFoundException("Could not find document with identifier: $identifier in category: $categoryId")
        }
    }


    @Throws(CategoryNotFoundException::class)
    fun categoryWithId( identifier: String): DocumentCategory {
        logger().debug( "DescriptorService - Finding category with id: {}", identifier)
        // A linear scan over the loaded categories; an id that is absent throws instead of
        // returning null.
        val category = categories.find { it.categoryId == identifier }
        category?.let {
            return it
        } ?: run {
            throw CategoryNotFoundException("Could not find category with identifier: $identifier")
        }
    }


    /**
     * This block runs after countryService is initialised, because property initializers and init
     * blocks run in declaration order.
     */
    init {
        categories = configuration.configurations.map{
            DocumentCategory(it, CategoryReader.loadCategory(it.categoryIdentifier, configuration.versionIdentifier))
        }

        documentDescriptors = categories.map{it.descriptor.documents}.flatten()
    }
}
