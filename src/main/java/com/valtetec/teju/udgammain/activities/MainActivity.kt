/*
 * Hosts every screen in the one details_fragment container. onCreate places the home screen there
 * once. The options menu then swaps in the about, developers, sponsors or team screen, and each
 * swap is pushed onto the back stack so Back unwinds one screen at a time.
 */
package com.valtetec.teju.udgammain.activities

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.Menu
import android.view.MenuItem

import com.valtetec.teju.udgammain.R
import com.valtetec.teju.udgammain.fragments.AboutFragment
import com.valtetec.teju.udgammain.fragments.DevelopersFragment
import com.valtetec.teju.udgammain.fragments.MainScreenFragment
import com.valtetec.teju.udgammain.fragments.SponsorsFragment
import com.valtetec.teju.udgammain.fragments.TeamFragment

/**
 * Launcher activity: hosts every screen in details_fragment, starting with the home screen of tiles.
 */
class MainActivity : FragmentActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The home screen is not on the back stack, so Back from any screen returns to it.
        if (savedInstanceState == null) {
            // Skipped after recreation because the fragment manager restores the shown fragment
            // itself; adding again would put a second home screen into the container.
            supportFragmentManager.beginTransaction()
                    .add(R.id.details_fragment, MainScreenFragment())
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean
    {
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Unknown ids leave through the early return, so only the four listed items reach the
        // transaction below.
        val fragment = when (item.itemId) {
            R.id.about -> AboutFragment()
            R.id.developers -> DevelopersFragment()
            R.id.sponsors -> SponsorsFragment()
            R.id.team -> TeamFragment()
            else -> return super.onOptionsItemSelected(item)
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.details_fragment, fragment)
                .addToBackStack(null)
                .commit()
        // Returning true tells the menu that the item was handled, and the test's menu helper
        // asserts this result.
        return true
    }
}
