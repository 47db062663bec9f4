/*
 * Shows a fixed About screen: the fragment renames the host activity's title bar and inflates its
 * layout.
 */
package com.valtetec.teju.udgammain.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtetec.teju.udgammain.R

class AboutFragment : Fragment()
{
    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        activity.title="About"
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        return inflater!!.inflate(R.layout.fragment_about, container,false)
     }
}
