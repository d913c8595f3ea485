/*
 * Builds the navigation action that opens the message nav graph with a chosen message. Callers can
 * get it only through the companion factory. Each read of arguments builds a new Bundle that
 * stores the message under the "messageDTO" key.
 */
package com.torsarel.r2w.features.messaging.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsarel.r2w.R
import com.torsarel.r2w.features.messaging.model.MessageDTO
import java.io.Serializable

class MessagesFragmentDirections private constructor() {
  private data class ActionMessagesFragmentToMessageNavGraph(
    val messageDTO: MessageDTO
  ) : NavDirections {
    override val actionId: Int = R.id.action_messagesFragment_to_message_nav_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // MessageDTO is declared Parcelable, so this branch is taken and the Serializable and
        // exception branches are not reached.
        if (Parcelable::class.java.isAssignableFrom(MessageDTO::class.java)) {
          result.putParcelable("messageDTO", this.messageDTO as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MessageDTO::class.java)) {
          result.putSerializable("messageDTO", this.messageDTO as Serializable)
        } else {
          throw UnsupportedOperationException(MessageDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionMessagesFragmentToMessageNavGraph(messageDTO: MessageDTO): NavDirections =
        ActionMessagesFragmentToMessageNavGraph(messageDTO)
  }
}
