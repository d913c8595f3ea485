/*
 * Shows a fixed list of heading rows and selectable rows, each displaying its value's string form.
 * getItemViewType turns each item's type into 0 or 1; getViewTypeCount, getView and isEnabled all
 * rely on that mapping. Its filter never narrows the list, so any widget that filters through it
 * keeps showing every row.
 */
package com.torsarel.docformlibrary.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.torsarel.docformlibrary.R

class SectionedAdapter(val activity: Activity, val items: List<SectionedAdaptedItem>) : BaseAdapter(), Filterable {

    /**
     * Headings map to 0 and selectable items to 1. Both values must stay below getViewTypeCount,
     * and isEnabled tests for 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            SectionedAdapterItemType.HEADING -> 0
            SectionedAdapterItemType.SELECTABLE_ITEM -> 1
        }
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): SectionedAdaptedItem {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * convertView is reused whenever it is non-null, so it has to come from the same view type.
     * Otherwise a heading layout could be reused for a selectable row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val item = getItem(position)
        return when (item.type) {
            SectionedAdapterItemType.HEADING -> {
                val view = convertView ?: activity.layoutInflater.inflate(R.layout.item_sectioned_heading, null)
                view.findViewById<TextView>(R.id.text_view).text = item.value.toString()
                return view
            }
            SectionedAdapterItemType.SELECTABLE_ITEM -> {
                val view = convertView ?: activity.layoutInflater.inflate(R.layout.item_autocomplete_list, null)
                view.findViewById<TextView>(R.id.text_view).text = item.value.toString()
                return view
            }
        }
    }

    /**
     * Heading rows report as disabled, so they cannot be clicked or selected.
     */
    override fun isEnabled(position: Int) = getItemViewType(position) != 0

    override fun getFilter(): Filter {
        return noFilter
    }

    /**
     * Whatever the constraint, the results are always the full items list, and publishing only
     * refreshes the list.
     */
    private var noFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = items
            results.count = items.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }

    }
}
