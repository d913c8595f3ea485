package com.torsarel.rtw.services

import com.torsarel.rtw.RightcheckLibrary
import com.torsarel.rtw.exceptions.CategoryNotFoundException
import com.torsarel.rtw.exceptions.DocumentNotFoundException
import com.torsarel.rtw.exceptions.NationalityNotFoundException
import com.torsarel.rtw.model.documents.LibraryDocument
import com.torsarel.rtw.model.nationlities.NationalityDescriptor
import com.torsarel.rtw.model.nationlities.NationalityGroup
import com.torsarel.rtw.model.nationlities.NationalityGroupDescriptor
import com.torsarel.rtw.utilities.NationalityReader

class NationalityService(nationalityFilename: String = "nationalities") {

    /**
     * The file is read once, when the service is constructed.
     */
    val groupDescriptors = NationalityReader.nationalityGroups(nationalityFilename)

    val nationalityDescriptors = groupDescriptors.map { it.nationalities }.flatten()

    @Throws(NationalityNotFoundException::class)
    fun nationalityForId(nationalityId: String): NationalityDescriptor {
        // If an identifier repeats across groups, the first one read wins.
        return nationalityDescriptors.firstOrNull { it.identifier == nationalityId }
            ?: throw NationalityNotFoundException("No country could be found with id: $nationalityId")
    }

    /**
     * Returns the group info for the given group
     * @param   group       The nationality group to get a descriptor for
     * @return              The descriptor for the given group
     */
    @Throws(NationalityNotFoundException::class)
    fun descriptorForGroup(group: NationalityGroup): NationalityGroupDescriptor {
        // Matches by reference identity, not by equality.
        return groupDescriptors.firstOrNull { it.group === group }
            ?: throw NationalityNotFoundException("Could not find group descriptor for group: ${group.name}")
    }

    /**
     * Returns all the nationalities for the given groups
     * @param   groups      The groups to get the nationalities for
     * @return              Returns all the nationalities for the given groups.
     *                      GBR is moved to the top of the list
     */
    @Throws(NationalityNotFoundException::class)
    fun nationalitiesForGroups(groups: List<NationalityGroup>): List<NationalityDescriptor> {

        // Both sorts are stable, so the second pass only lifts GBR to the front and leaves the
        // rest in display-name order. A nationality in several groups appears once per group.
        return groups
                .map { descriptorForGroup(it).nationalities }
                .flatten()
                .sortedBy { it.displayName }
                .sortedWith(Comparator { descriptor1, descriptor2 ->
                    if (descriptor1.identifier == "GBR") {
                        -1
                    } else if (descriptor2.identifier == "GBR") {
                        1
                    } else {
                        0
                    }
                })
    }

    @Throws(CategoryNotFoundException::class, DocumentNotFoundException::class)
    fun nationalityForDocuments(documents: List<LibraryDocument>, rightcheckLibrary: RightcheckLibrary): String? {
        // Documents whose descriptor has no nationality order are skipped. The lowest order wins,
        // and the earlier document wins ties. Returns null for an empty list or when no document
        // has an order.
        return documents.mapNotNull {
            Pair(
                    it,
                    rightcheckLibrary.documentDescriptorWithIdInCategory(it.descriptorId, it.categoryId).documentNationalityTier.nationalityOrder?: return@mapNotNull null
            )
        }.minByOrNull { it.second }?.first?.nationality
    }
}
