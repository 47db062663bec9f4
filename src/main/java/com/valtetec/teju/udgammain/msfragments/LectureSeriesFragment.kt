/*
 * Shows a static lecture series screen: it inflates fragment_lecture_series and sets the host
 * title whenever its view is created, with no state or listeners.
 */
package com.valtetec.teju.udgammain.msfragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtetec.teju.udgammain.R

class LectureSeriesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        activity.title = "Lecture Series"
        return inflater!!.inflate(R.layout.fragment_lecture_series, container, false)
    }
}
