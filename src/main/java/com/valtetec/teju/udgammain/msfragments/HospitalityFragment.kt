/*
 * Shows a static hospitality screen: it inflates fragment_hospitality and sets the host title each
 * time its view is created, with no state or listeners.
 */
package com.valtetec.teju.udgammain.msfragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtetec.teju.udgammain.R

class HospitalityFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        activity.title = "Hospitality"
        return inflater!!.inflate(R.layout.fragment_hospitality, container, false)
    }
}
