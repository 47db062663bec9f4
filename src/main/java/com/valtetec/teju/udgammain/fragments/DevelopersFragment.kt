/*
 * Shows the developers screen, where two text views act as links that load a profile page into an
 * embedded web view. onCreateView inflates the layout and keeps the three views in fields.
 * onActivityCreated then wires the click handlers, so those fields must already be set when it
 * runs.
 */
package com.valtetec.teju.udgammain.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import com.valtetec.teju.udgammain.R

class DevelopersFragment : Fragment()
{
    var facb1 : TextView ?= null
    var facb2 : TextView ?= null
    /**
     * Shared by both click handlers, so each load replaces whatever page the web view was showing.
     */
    var wv : WebView ?= null

    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        activity.title="Developers"
        val view = inflater!!.inflate(R.layout.fragment_developers, container,false)
        facb1 = view.findViewById(R.id.fb1)
        facb2 = view.findViewById(R.id.fb2)
        wv = view.findViewById(R.id.webview1)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The settings are applied on every click, just before loading, so the web view stays
        // unconfigured until a link is first tapped.
        facb1?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(it: View?)
            {
                wv?.settings?.javaScriptEnabled = true
                wv?.settings?.pluginState=WebSettings.PluginState.ON
                wv?.loadUrl("https://www.facebook.com/example.developer1")
            }
        })
        facb2?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(it: View?)
            {
                wv?.settings?.javaScriptEnabled = true
                wv?.settings?.pluginState=WebSettings.PluginState.ON
                wv?.loadUrl("https://www.facebook.com/example.developer2")
            }

        })
    }
}
