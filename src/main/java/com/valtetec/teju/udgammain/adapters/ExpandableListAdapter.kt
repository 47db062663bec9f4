/*
 * Feeds an ExpandableListView from a list of headers and three maps keyed by header. Group i is
 * listHeader[i], and its child j reads index j from that header's time, event and venue lists. The
 * time list alone sets the child count, so the event and venue lists must be at least as long.
 * Every header must also be a key in all three maps, or the !! lookups throw.
 */
package com.valtetec.teju.udgammain.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.valtetec.teju.udgammain.R

/**
 * One group per day header. Under a day, row i shows entry i of that day's parallel time, event
 * and venue lists, each keyed by the header.
 */
class ExpandableListAdapter(var context: Context, var listHeader: List<String>,
                            var listChild: Map<String, List<String>>,
                            var listChildEvent: Map<String, List<String>>,
                            var listChildVenue: Map<String, List<String>>) : BaseExpandableListAdapter()
{
    override fun getGroupCount(): Int = listHeader.size

    /**
     * For example, a header mapped to 14 times gives 14 rows, whatever the event and venue lists
     * hold.
     */
    override fun getChildrenCount(groupPosition: Int): Int = listChild[listHeader[groupPosition]]!!.size

    override fun getGroup(groupPosition: Int): Any = listHeader[groupPosition]

    /**
     * A child's data item is only its event text; the time and venue are read directly in
     * getChildView.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
            listChildEvent[listHeader[groupPosition]]!![childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups, and hasStableIds returns false, so the list does not rely on
     * them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup?): View
    {
        // A recycled row is reused as it is, and only its text is overwritten.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_group, parent, false)
        view.findViewById<TextView>(R.id.list_header)?.text = listHeader[groupPosition]
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View
    {
        val header = listHeader[groupPosition]
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item, parent, false)
        view.findViewById<TextView>(R.id.time)?.text = listChild[header]!![childPosition]
        view.findViewById<TextView>(R.id.event)?.text = listChildEvent[header]!![childPosition]
        view.findViewById<TextView>(R.id.venue)?.text = listChildVenue[header]!![childPosition]
        return view
    }
}
