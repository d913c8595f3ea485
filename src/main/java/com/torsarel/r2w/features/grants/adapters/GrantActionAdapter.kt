/*
 * Binds a list of GrantAction items to rows that show a title, a description and one button, and
 * forwards button taps to the listener. Callers assign datasource directly and must notify the
 * adapter themselves, since the property has no custom setter. enableAdapter and disableAdapter
 * flip isDisabled and rebind every row so the row opacity follows the flag.
 */
package com.torsarel.r2w.features.grants.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsarel.r2w.R
import com.torsarel.r2w.common.interfaces.DisableAdapter
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.features.grants.model.GrantAction

class GrantActionAdapter(val listener: GrantActionAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DisableAdapter {
    override var isDisabled = false
    var datasource: List<GrantAction> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates GrantActionViewHolder; any
        // other holder type would throw ClassCastException here.
        val grantActionViewHolder = holder as GrantActionAdapter.GrantActionViewHolder
        val item = datasource[position]

        grantActionViewHolder.titleTextView.text = item.title
        grantActionViewHolder.descriptionTextView.text = item.description
        if (!item.enabled) {
            // Items that are not enabled are informational only, so the button just dismisses them.
            grantActionViewHolder.ctaButton.text = "Close"
        } else {
            // Holders are recycled, so without this the button could keep "Close" from an earlier
            // non-enabled item.
            grantActionViewHolder.ctaButton.text = grantActionViewHolder.defaultCtaText
        }

        // The listener is replaced on every bind so a recycled button reports the item bound now;
        // non-enabled items report null.
        grantActionViewHolder.ctaButton.setLoggedOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                listener.actionSelected(if (item.enabled) item else null)
            }
        })

        if (isDisabled) {
            // Disabled rows show at half opacity; only the look changes here, not the click
            // handling.
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1.0f
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_item_grant_action, viewGroup, false)
        return GrantActionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return datasource.size
    }

    override fun enableAdapter() {
        isDisabled = false
        // A full rebind is needed because the alpha is only applied in onBindViewHolder.
        this.notifyDataSetChanged()
    }

    override fun disableAdapter() {
        isDisabled = true
        this.notifyDataSetChanged()
    }

    class GrantActionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titleTextView: TextView = v.findViewById(R.id.grant_action_title)
        val descriptionTextView: TextView = v.findViewById(R.id.grant_action_description)
        val ctaButton: Button = v.findViewById(R.id.grant_action_button)
        /**
         * Read once at creation, before any bind changes the text, so it keeps the layout's own
         * button label.
         */
        val defaultCtaText: CharSequence = ctaButton.text
    }
}
