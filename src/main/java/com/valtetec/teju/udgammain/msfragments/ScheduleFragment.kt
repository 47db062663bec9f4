/*
 * Builds a three-day event schedule and shows it in an expandable list whose groups are the day
 * headers. For each day it defines three parallel lists of times, event names and venues. Each
 * list is stored under the day's header text in a separate map. The headers, the three maps and
 * the host activity captured in onAttach are then handed to ExpandableListAdapter.
 */
package com.valtetec.teju.udgammain.msfragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

import com.valtetec.teju.udgammain.R
import com.valtetec.teju.udgammain.adapters.ExpandableListAdapter

import java.util.HashMap

class ScheduleFragment : Fragment() {

    var expandable: ExpandableListView? = null
    /**
     * Set in onAttach, which the framework calls before onCreateView. The non-null assertion when
     * the adapter is built relies on that order.
     */
    var myActivity: Activity? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        activity.title = "Schedule"
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_schedule, container, false)
        expandable = view.findViewById(R.id.expandable_list_view)

        // These strings are also the keys of all three maps below, so a day's label is changed
        // only here.
        val listHeader = listOf("Day 0", "Day 1", "Day 2")

        // Within a day, the time, event and venue lists must keep the same length and order,
        // because the entries at one index describe one slot. Each list begins and ends with a
        // blank " " entry. For Day 1, index 6 gives "11:00", "Coffee with Ankur" and "Conference
        // Hall".
        val day0ListTime = listOf(" ", "19:00", "19:00", " ")

        val day1ListTime = listOf(" ", "09:30", "09:30", "09:30", "10:00",
                "11:00", "11:00", "12:00", "13:00", "14:30", "14:30",
                "16:00", "16:30", " ")

        val day2ListTime = listOf(" ", "09:30", "09:30", "09:30", "12:00",
                "13:00", "14:00", "15:30", "16:30", "17:00", "18:00", " ")


        val day0Event = listOf(" ", "Inauguration Ceremony", "Ankur Warikoo Key Note",
                " ")

        val day1Event = listOf(" ", "Hack in the East", "Disrupt", "Offline VSM",
                "Intern Fair", "Disrupt Slot - 1", "Coffee with Ankur", "How to Network!",
                "Meeting point", "Disrupt slot - 2", "Startup India", "Snacks",
                "Manish Sugandhi Key Note", " ")

        val day2Event = listOf(" ", "Disrupt Slot - 3", "Encheres",
                "Hack in the East", "Saurabh Arora Key Note", "Happy Hours at Food Stalls",
                "Richa Singh Key Note", "Panel Discussion", "Snacks", "Happy Hours at Food Stalls",
                "Prize Distribution", " ")

        val day0Venue = listOf(" ", "Auditorium", "Auditorium",
                " ")

        // The dashed "--------" entries fill a venue position so that later venues stay aligned
        // with their times and events.
        val day1Venue = listOf(" ", "Conference Hall", "Conference Hall",
                "Conference Hall", "Conference Hall", "Conference Hall", "Conference Hall",
                "Mini Audi", "Mini Audi", "Conference Hall", "Conference Hall",
                "--------", "Conference Hall", " ")

        val day2Venue = listOf(" ", "Conference Hall", "Conference Hall",
                "Conference Hall", "Conference Hall", "Library Basement", "Conference Hall",
                "Conference Hall", "--------", "Library Basement", "Conference Hall", " ")

        // Adding a day needs a new header and one put in each of the three maps. Otherwise that
        // header has no entry in the map it was left out of.
        val listChild = HashMap<String, List<String>>()
        listChild.put(listHeader[0], day0ListTime)
        listChild.put(listHeader[1], day1ListTime)
        listChild.put(listHeader[2], day2ListTime)

        val listChildEvent = HashMap<String, List<String>>()
        listChildEvent.put(listHeader[0], day0Event)
        listChildEvent.put(listHeader[1], day1Event)
        listChildEvent.put(listHeader[2], day2Event)


        val listChildVenue = HashMap<String, List<String>>()
        listChildVenue.put(listHeader[0], day0Venue)
        listChildVenue.put(listHeader[1], day1Venue)
        listChildVenue.put(listHeader[2], day2Venue)

        val expandableListAdapter = ExpandableListAdapter(myActivity!!, listHeader, listChild, listChildEvent,
                listChildVenue)
        expandable?.setAdapter(expandableListAdapter)

        return view
    }
    override fun onAttach(context: Context?){
        super.onAttach(context)
        myActivity = context as Activity
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        myActivity = activity
    }
}
