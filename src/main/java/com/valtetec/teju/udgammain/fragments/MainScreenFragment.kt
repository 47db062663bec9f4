/*
 * Acts as a home menu of eight tappable tiles. Seven of them swap a detail screen into the host's
 * details_fragment container, and the campus map tile starts a separate activity. onCreateView
 * looks up the tiles and stores them in fields, and onAttach stores the host activity.
 * onActivityCreated then attaches the listeners, relying on both of those having run first. Each
 * fragment swap goes on the back stack, so Back returns to this menu.
 */
package com.valtetec.teju.udgammain.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.valtetec.teju.udgammain.R
import com.valtetec.teju.udgammain.activities.CampusMapActivity
import com.valtetec.teju.udgammain.msfragments.CompetitionsFragment
import com.valtetec.teju.udgammain.msfragments.EmergencyFragment
import com.valtetec.teju.udgammain.msfragments.HospitalityFragment
import com.valtetec.teju.udgammain.msfragments.LectureSeriesFragment
import com.valtetec.teju.udgammain.msfragments.ScheduleFragment
import com.valtetec.teju.udgammain.msfragments.TravelFragment
import com.valtetec.teju.udgammain.msfragments.WorkshopsFragment

class MainScreenFragment : Fragment()
{
    var lecSeries: RelativeLayout ?= null
    /**
     * Host captured in onAttach. The click handlers cast it to FragmentActivity to reach the
     * support fragment manager, so the host must be one.
     */
    var myActivity: Activity ?= null
    var competitions: RelativeLayout?= null
    var hospi: RelativeLayout ?= null
    var cmap: RelativeLayout ?= null
    var work: RelativeLayout ?= null
    var schedule: RelativeLayout ?= null
    var emergencyContact: RelativeLayout?=null
    var travel: RelativeLayout ?= null

    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        // Marks this fragment as contributing to the options menu, so the host routes menu
        // callbacks to it while it is shown.
        setHasOptionsMenu(true)
        activity.title="Udgam IIT Guwahati"
        val view = inflater!!.inflate(R.layout.fragment_main_screen, container, false)
        // A lookup returns null when an id is absent from the layout, and the matching
        // ?.setOnClickListener call later then silently does nothing.
        lecSeries = view?.findViewById(R.id.lectureSeries)
        competitions = view?.findViewById(R.id.competitions)
        hospi = view?.findViewById(R.id.hospitality)
        cmap = view?.findViewById(R.id.campusMap)
        work = view?.findViewById(R.id.workshop)
        schedule = view?.findViewById(R.id.schedule)
        emergencyContact = view?.findViewById(R.id.emergency)
        travel = view?.findViewById(R.id.cabs)
        return view

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each transaction uses replace rather than add, so only one detail screen sits in the
        // container at a time. The back-stack name labels the destination, and tapping a tile
        // twice pushes two entries.
        lecSeries?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                (myActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.details_fragment, LectureSeriesFragment())
                        .addToBackStack("LectureFragment")
                        .commit()
            }
        })

        competitions?.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(it: View?)
            {
                (myActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.details_fragment, CompetitionsFragment())
                        .addToBackStack("CompetitionFragment")
                        .commit()
            }
        })

        hospi?.setOnClickListener(object: View.OnClickListener
        {
            override fun onClick(it: View?)
            {
                (myActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.details_fragment, HospitalityFragment())
                        .addToBackStack("HospiFragment")
                        .commit()
            }

        })

        // The campus map opens as its own activity instead of a fragment. It therefore stays off
        // this fragment back stack, and Back from it returns through the activity stack.
        cmap?.setOnClickListener(object: View.OnClickListener
        {
            override fun onClick(it: View?)
            {
                // myActivity serves as the Context for the intent, while startActivity goes
                // through the fragment's own host.
                val intent= Intent(myActivity,CampusMapActivity::class.java)
                startActivity(intent)
            }
        })

        work?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(it: View?) {
                (myActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.details_fragment, WorkshopsFragment())
                        .addToBackStack("WorkFragment")
                        .commit()
            }

        })
        schedule?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                (myActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.details_fragment, ScheduleFragment())
                        .addToBackStack("ScheduleFragment")
                        .commit()
            }
        })
        emergencyContact?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                (myActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.details_fragment, EmergencyFragment())
                        .addToBackStack("EmergencyFragment")
                        .commit()
            }

        })
        travel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                (myActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.details_fragment, TravelFragment())
                        .addToBackStack("TravelFragment")
                        .commit()
            }

        })
    }

    /**
     * The newer attach callback receives a Context, and the cast assumes the host is an Activity.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        myActivity = context as Activity
    }

    /**
     * The support Fragment's onAttach(Context) calls this overload when the host is an activity,
     * so both callbacks assign the same object.
     */
    override fun onAttach(activity: Activity?)
    {
        super.onAttach(activity)
        myActivity = activity
    }

}
