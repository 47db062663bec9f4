/*
 * Shows a competitions screen with five images, and each image opens its own detail fragment.
 * onCreateView inflates the layout and stores the five image views in fields. onActivityCreated
 * runs after it and attaches a click listener to each stored view. The host activity kept by
 * onAttach supplies the fragment manager that performs the swap. Each click replaces the content
 * of the details_fragment container and records that step on the back stack.
 */
package com.valtetec.teju.udgammain.msfragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valtetec.teju.udgammain.R
import com.valtetec.teju.udgammain.csfragments.DisruptFragment
import com.valtetec.teju.udgammain.csfragments.HackFragment
import com.valtetec.teju.udgammain.csfragments.InternFragment
import com.valtetec.teju.udgammain.csfragments.NutShellFragment
import com.valtetec.teju.udgammain.csfragments.VirtualFragment

class CompetitionsFragment : Fragment() {

    /**
     * These fields are set in onCreateView and read in onActivityCreated. The ?. calls there skip
     * the listener for any view that was left null.
     */
    var disrupt: ImageView? = null
    var hack: ImageView? = null
    var intern: ImageView? = null
    var virtual: ImageView? = null
    var nutShell: ImageView? = null
    /**
     * Holds the host activity, stored by whichever onAttach overload runs. The click handlers cast
     * it to FragmentActivity to reach its support fragment manager.
     */
    var myActivity: Activity? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // This runs each time the view is built, so returning here from a detail screen sets the
        // title again.
        activity.title = "Competitions"
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_competitions, container, false)
        disrupt = view.findViewById(R.id.compPic2)
        hack = view.findViewById(R.id.compPic3)
        intern = view.findViewById(R.id.compPic4)
        virtual = view.findViewById(R.id.compPic5)
        nutShell = view.findViewById(R.id.compPic6)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Replacing, rather than adding, removes this screen from the container. addToBackStack
        // lets Back reverse the transaction and bring this screen back.
        disrupt?.setOnClickListener {
            (myActivity as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.details_fragment,
                    DisruptFragment()).addToBackStack("CompetitionFragment").commit()
        }

        hack?.setOnClickListener {
            (myActivity as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.details_fragment,
                    HackFragment()).addToBackStack("CompetitionFragment").commit()
        }

        intern?.setOnClickListener {
            (myActivity as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.details_fragment,
                    InternFragment()).addToBackStack("CompetitionFragment").commit()
        }

        virtual?.setOnClickListener {
            (myActivity as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.details_fragment,
                    VirtualFragment()).addToBackStack("CompetitionFragment").commit()
        }

        nutShell?.setOnClickListener {
            (myActivity as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.details_fragment,
                    NutShellFragment()).addToBackStack("CompetitionFragment").commit()
        }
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
