/*
 * Shows a fixed sponsors screen: the host activity title is renamed and a static layout is
 * inflated.
 */
package com.valtetec.teju.udgammain.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtetec.teju.udgammain.R

class SponsorsFragment : Fragment()
{
    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        activity.title="Sponsors"
        // The container is passed only for layout parameters, and the fragment manager attaches
        // the returned view.
        return inflater!!.inflate(R.layout.fragment_sponsors, container,false)
    }
}
