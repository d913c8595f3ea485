package com.torsarel.r2w.features.dashboard.model

import com.torsarel.r2w.features.messaging.model.MessageDTO
import com.torsarel.r2w.features.required.model.RecruiterRequestDTO

/**
 * One dashboard card. The card shows title and description; the first non-null of
 * incompleteCheckId, completedCheckId, unreadMessages, requiredCheck, or else showNewFeatures,
 * decides where a tap leads. With hasAction only the card's button takes the tap.
 */
data class DashboardItem(
    val title: String,
    val description: String,
    val hasAction: Boolean = false,
    val incompleteCheckId: String? = null,
    val completedCheckId: String? = null,
    val unreadMessages: List<MessageDTO>? = null,
    val requiredCheck: RecruiterRequestDTO? = null,
    val showNewFeatures: Boolean = false
)
