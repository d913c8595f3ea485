/*
 * Payload sent to update a message; it carries only the read flag.
 */
package com.torsarel.r2w.features.messaging.model

data class UpdateMessageDTO(
  val messageRead: Boolean
)
