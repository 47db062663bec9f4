package com.valtetec.teju.udgammain.activities

import android.app.Activity
import android.os.Bundle

import com.valtetec.teju.udgammain.R

/**
 * The campus map, opened by its home tile; titled "Campus Map" in the manifest. Back closes it.
 */
class CampusMapActivity : Activity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campus_map)
    }
}
