/*
 * Shows a static contact screen: it inflates fragment_emergency and sets the host title to
 * "Contact" each time its view is created, with no fields or click handling.
 */
package com.valtetec.teju.udgammain.msfragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtetec.teju.udgammain.R

class EmergencyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        activity.title = "Contact"
        // Inflate the layout for this fragment
        return inflater!!.inflate(R.layout.fragment_emergency, container, false)
    }
}
