/*
 * Shows a static travel screen: it inflates fragment_travel and sets the host title whenever its
 * view is created, with no state or listeners.
 */
package com.valtetec.teju.udgammain.msfragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtetec.teju.udgammain.R

class TravelFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        activity.title = "Travel"
        return inflater!!.inflate(R.layout.fragment_travel, container, false)
    }
}
