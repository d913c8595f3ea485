/*
 * Holds one message from the API: its text, an optional sender, a read flag and timestamps.
 * @Parcelize generates its Parcelable code so it can be passed in a navigation Bundle.
 */
package com.torsarel.r2w.features.messaging.model

import android.os.Parcelable
import com.torsarel.r2w.common.api.model.ResourceDTO
import com.torsarel.r2w.features.user.model.UserDTO
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageDTO(
  override val id: String,
  val subject: String,
  val body: String,
  val sentAt: LocalDateTime,
  val sentBy: UserDTO?,
  val messageRead: Boolean,
  override val createdAt: LocalDateTime,
  override val updatedAt: LocalDateTime
) : ResourceDTO, Parcelable
