package com.torsarel.r2w.features.messaging.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.features.messaging.model.MessageDTO
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Adapter class for the display of the messages in the list fragment
 */
class MessageAdapter(private val listener: MessageAdapterListener) :
    RecyclerView.Adapter<MessageAdapter.MessageViewHolder>(), DisableAdapter {

    /**
     * While disabled, every item is dimmed and item clicks are ignored.
     */
    override var isDisabled: Boolean = false

    /**
     * Class holding the view instances of each message item list item
     */
    class MessageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val vSubject: TextView = v.findViewById(R.id.personNameTextView)
        val vSentAt: TextView = v.findViewById(R.id.sentAtLabel)
    }

    /**
     * The whole list is replaced on each update with no diffing, so every visible item is rebound.
     */
    private var messageDTOList = listOf<MessageDTO>()

    /**
     * Method to update and refresh the displayed messages of the recycler view with the given new list of messages
     */
    fun updateMessages(messages: List<MessageDTO>) {
        messageDTOList = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messageDTOList.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        with(messageDTOList[position]) {
            holder.vSubject.text = subject
            holder.vSentAt.text =
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).format(sentAt)
            // Disabled takes precedence over read state: 0.5 disabled, 0.4 read, 1 unread. Every
            // branch sets alpha because recycled holders keep the value from their last item.
            when {
                isDisabled -> holder.itemView.alpha = 0.5f
                messageRead -> {
                    holder.itemView.alpha = 0.4f
                }
                else -> {
                    holder.itemView.alpha = 1f
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessageViewHolder {
        val v =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_message, viewGroup, false)
        val holder = MessageViewHolder(v)
        // The listener is attached once per holder, so the item is looked up at click time rather
        // than captured here.
        v.setLoggedOnClickListener {
            // If the adapter is disabled, don't execute the item click
            if (isDisabled) {
                return@setLoggedOnClickListener
            }

            // The position is NO_POSITION when the item was removed or layout is pending, and such
            // clicks are dropped.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemSelected(messageDTOList[holder.bindingAdapterPosition])
            }
        }
        return holder
    }

    /**
     * All items are redrawn so their alpha matches the new state.
     */
    override fun enableAdapter() {
        isDisabled = false
        notifyDataSetChanged()
    }

    override fun disableAdapter() {
        isDisabled = true
        notifyDataSetChanged()
    }

    /**
     * Interface defining the methods that need to be implemented by listeners of this adapter
     */
    interface MessageAdapterListener {
        /**
         * Method that gets called, when a message item in the recycler view of this adapter was selected
         */
        fun onItemSelected(item: MessageDTO)
    }
}
