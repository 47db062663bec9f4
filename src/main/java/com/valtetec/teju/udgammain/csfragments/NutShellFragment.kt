/*
 * Inflates fragment_nut_shell and titles the host activity "NutShell". The title is set in
 * onCreateView, so it is applied again each time Back rebuilds this screen.
 */
package com.valtetec.teju.udgammain.csfragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtetec.teju.udgammain.R

class NutShellFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        activity.title = "NutShell"
        return inflater!!.inflate(R.layout.fragment_nut_shell, container, false)
    }
}
