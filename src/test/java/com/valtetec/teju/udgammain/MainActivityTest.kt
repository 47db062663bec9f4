/*
 * Drives MainActivity under Robolectric the way a user would: tapping tiles, choosing menu items
 * and pressing Back. After each action it checks which fragment fills details_fragment and what
 * the activity title reads. Every action helper drains the main looper, because fragment
 * transactions are committed asynchronously and would not yet show in the assertions otherwise.
 * Tests also cover the map activity launch, the schedule list's adapter and the developer page's
 * web view.
 */
package com.valtetec.teju.udgammain

import android.os.Looper
import android.support.v4.app.Fragment
import android.view.View
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.TextView
import com.valtetec.teju.udgammain.activities.CampusMapActivity
import com.valtetec.teju.udgammain.activities.MainActivity
import com.valtetec.teju.udgammain.csfragments.DisruptFragment
import com.valtetec.teju.udgammain.csfragments.HackFragment
import com.valtetec.teju.udgammain.csfragments.InternFragment
import com.valtetec.teju.udgammain.csfragments.NutShellFragment
import com.valtetec.teju.udgammain.csfragments.VirtualFragment
import com.valtetec.teju.udgammain.fragments.AboutFragment
import com.valtetec.teju.udgammain.fragments.DevelopersFragment
import com.valtetec.teju.udgammain.fragments.MainScreenFragment
import com.valtetec.teju.udgammain.fragments.SponsorsFragment
import com.valtetec.teju.udgammain.fragments.TeamFragment
import com.valtetec.teju.udgammain.msfragments.CompetitionsFragment
import com.valtetec.teju.udgammain.msfragments.EmergencyFragment
import com.valtetec.teju.udgammain.msfragments.HospitalityFragment
import com.valtetec.teju.udgammain.msfragments.LectureSeriesFragment
import com.valtetec.teju.udgammain.msfragments.TravelFragment
import com.valtetec.teju.udgammain.msfragments.WorkshopsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val home = "Udgam IIT Guwahati"
    /**
     * setup() takes the activity through create, start and resume. JUnit builds a fresh test
     * instance per method, so each test starts on a new home screen.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper, including pending commits and back-stack pops.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(id: Int) {
        // The !! fails the test if the id is not in the current view hierarchy.
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Chooses [id] from the options menu, as the action bar's overflow does. */
    private fun choose(id: Int) {
        // Draining first lets any pending screen change finish before the menu is used.
        idle()
        assertTrue(shadowOf(activity).optionsMenu.performIdentifierAction(id, 0))
        idle()
    }

    private fun back() {
        // Pops the top back-stack entry; the idle lets the previous fragment's view be rebuilt so
        // its title is set again.
        activity.onBackPressed()
        idle()
    }

    /** Checks that details_fragment holds a [type] and the activity is titled [title]. */
    private fun shows(type: Class<out Fragment>, title: String) {
        // findFragmentById returns the fragment currently in the container, so this checks the
        // visible screen.
        assertEquals(type, activity.supportFragmentManager.findFragmentById(R.id.details_fragment)!!.javaClass)
        assertEquals(title, activity.title.toString())
    }

    /** Opens each case's screen with [open] and checks it, and that Back returns to [type] titled [title]. */
    private fun eachOpensAndBackReturns(open: (Int) -> Unit, cases: List<Triple<Int, Class<out Fragment>, String>>,
                                        type: Class<out Fragment> = MainScreenFragment::class.java, title: String = home) {
        // Each case returns to the same starting screen before the next one opens, so the cases do
        // not depend on one another.
        for ((id, screen, screenTitle) in cases) {
            open(id)
            shows(screen, screenTitle)
            back()
            shows(type, title)
        }
    }

    @Test
    fun opensOnHomeScreen() {
        shows(MainScreenFragment::class.java, home)
    }

    @Test
    fun plainTilesOpenTheirScreensAndBackReturnsHome() {
        eachOpensAndBackReturns(::tap, listOf(
                Triple(R.id.lectureSeries, LectureSeriesFragment::class.java, "Lecture Series"),
                Triple(R.id.hospitality, HospitalityFragment::class.java, "Hospitality"),
                Triple(R.id.workshop, WorkshopsFragment::class.java, "Workshops"),
                Triple(R.id.emergency, EmergencyFragment::class.java, "Contact"),
                Triple(R.id.cabs, TravelFragment::class.java, "Travel")))
    }

    @Test
    fun campusMapTileStartsTheMapActivity() {
        tap(R.id.campusMap)
        val intent = shadowOf(activity).nextStartedActivity
        // Only the target class of the started intent is checked; the activity itself is not
        // launched by the tap here.
        assertEquals(CampusMapActivity::class.java.name, intent.component!!.className)
        // Building it from that intent lets the test read its title, which comes from the manifest
        // label.
        val map = Robolectric.buildActivity(CampusMapActivity::class.java, intent).setup().get()
        assertEquals("Campus Map", map.title.toString())
        // With no fragments stacked, Back simply finishes the activity.
        map.onBackPressed()
        assertTrue(map.isFinishing)
    }

    @Test
    fun eachCompetitionImageOpensItsScreenAndBackReturnsToTheGrid() {
        // The grid is opened first, and the default return target is overridden so Back must land
        // on the grid rather than home.
        tap(R.id.competitions)
        shows(CompetitionsFragment::class.java, "Competitions")
        eachOpensAndBackReturns(::tap, listOf(
                Triple(R.id.compPic2, DisruptFragment::class.java, "Disrupt"),
                Triple(R.id.compPic3, HackFragment::class.java, "Hack in the East"),
                Triple(R.id.compPic4, InternFragment::class.java, "Intern Fair"),
                Triple(R.id.compPic5, VirtualFragment::class.java, "Virtual"),
                Triple(R.id.compPic6, NutShellFragment::class.java, "NutShell")),
                CompetitionsFragment::class.java, "Competitions")
    }

    @Test
    fun scheduleListsThreeDaysEachExpandingToItsRows() {
        tap(R.id.schedule)
        assertEquals("Schedule", activity.title.toString())
        val list = activity.findViewById<ExpandableListView>(R.id.expandable_list_view)!!
        val adapter = list.expandableListAdapter
        fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        // A null convertView makes each call inflate a fresh header row.
        assertEquals(listOf("Day 0", "Day 1", "Day 2"),
                (0..2).map { text(adapter.getGroupView(it, false, null, list), R.id.list_header) })
        assertTrue(list.expandGroup(1))
        // With Day 1 expanded, the flat list holds 3 headers plus its 14 rows, giving 17.
        assertEquals(3 + 14, list.adapter.count)
        // Child 11 of group 1 is the twelfth row under Day 1.
        val row = adapter.getChildView(1, 11, false, null, list)
        assertEquals(listOf("16:00", "Snacks", "--------"),
                listOf(R.id.time, R.id.event, R.id.venue).map { text(row, it) })
        // Day 2's count comes from its time list, which has 12 entries.
        assertEquals(12, adapter.getChildrenCount(2))
    }

    @Test
    fun menuOpensAboutDevelopersSponsorsAndTeam() {
        // Each item is chosen from the home screen, and Back must bring the home screen back.
        eachOpensAndBackReturns(::choose, listOf(
                Triple(R.id.about, AboutFragment::class.java, "About"),
                Triple(R.id.developers, DevelopersFragment::class.java, "Developers"),
                Triple(R.id.sponsors, SponsorsFragment::class.java, "Sponsors"),
                Triple(R.id.team, TeamFragment::class.java, "Team")))
    }

    @Test
    fun developerLinksLoadIntoTheWebView() {
        choose(R.id.developers)
        val web = activity.findViewById<WebView>(R.id.webview1)!!
        // Each tap should load its link into this web view; lastLoadedUrl records the most recent
        // loadUrl.
        tap(R.id.fb1)
        assertEquals("https://www.facebook.com/example.developer1", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        tap(R.id.fb2)
        assertEquals("https://www.facebook.com/example.developer2", shadowOf(web).lastLoadedUrl)
    }
}
