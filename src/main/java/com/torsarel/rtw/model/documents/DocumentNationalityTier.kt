/*
 * Ranks document nationality tiers, with PRIMARY lowest at order 0.
 */
package com.torsarel.rtw.model.documents

enum class DocumentNationalityTier(val nationalityOrder: Int?) {
    PRIMARY(0),
    SECONDARY(1),
    TERTIARY(2),
    /**
     * A null order leaves this tier unranked.
     */
    NOT_CONSIDERED(null)
}
